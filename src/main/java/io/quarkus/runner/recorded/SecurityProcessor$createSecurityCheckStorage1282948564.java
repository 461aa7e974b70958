/*
 * Builds the per-method security check storage. It creates a builder and keeps it in the startup
 * context under proxykey137. It then registers controller methods by declaring class name, method
 * name and parameter type names, each against a SecurityCheck read from the context. Finally it
 * stores the finished storage under proxykey139. The checks it reads (proxykey124, proxykey125,
 * proxykey134) are put there by the gatherSecurityChecks task, so that task must have deployed
 * before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$createSecurityCheckStorage1282948564 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.createSecurityCheckStorage");
        // The argument array is always empty here, and deploy_0 never reads it.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arr) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // The builder lives in the context rather than a local so that every addMethod call and
        // the final create work on the same instance, looked up by the same key.
        context.putValue("proxykey137", recorder.newBuilder());
        // A method is matched by class name, method name and fully qualified parameter type names;
        // an empty array stands for a method with no parameters, such as list().
        recorder.addMethod((RuntimeValue) context.getValue("proxykey137"),
                "eu.storware.cloudserver.controller.FeatureToggleController",
                "list",
                new String[]{

                },
                (SecurityCheck) context.getValue("proxykey134"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey137"),
                "eu.storware.cloudserver.controller.FeatureToggleController",
                "update",
                new String[]{"java.lang.String","eu.storware.cloudserver.dto.UpdateFeatureToggleRequest",
                },
                (SecurityCheck) context.getValue("proxykey134"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey137"),
                "eu.storware.cloudserver.controller.FeatureToggleController",
                "<clinit>",
                new String[]{

                },
                (SecurityCheck) context.getValue("proxykey134"));
        // The two login entries (loginNode here, login further down) use proxykey124 and
        // proxykey125, which gatherSecurityChecks fills with permitAll checks. Every other entry
        // uses proxykey134, the check that allows the NODE role.
        recorder.addMethod((RuntimeValue) context.getValue("proxykey137"),
                "eu.storware.cloudserver.auth.node.infrastructure.web.AuthNodeController",
                "loginNode",
                new String[]{"eu.storware.cloudserver.auth.node.infrastructure.web.beans.LoginNodeRequest",
                },
                (SecurityCheck) context.getValue("proxykey124"));
        // Parameter types are given as raw class names, so deleteList is keyed by java.util.List
        // alone, with no element type.
        recorder.addMethod((RuntimeValue) context.getValue("proxykey137"),
                "eu.storware.cloudserver.controller.TaskController",
                "deleteList",
                new String[]{"java.util.List",
                },
                (SecurityCheck) context.getValue("proxykey134"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey137"),
                "eu.storware.cloudserver.controller.TaskController",
                "allFinished",
                new String[]{

                },
                (SecurityCheck) context.getValue("proxykey134"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey137"),
                "eu.storware.cloudserver.controller.PurgeController",
                "dumpAllStoredPaths",
                new String[]{"eu.storware.cloudserver.dto.DumpAllStoredPathsRequest",
                },
                (SecurityCheck) context.getValue("proxykey134"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey137"),
                "eu.storware.cloudserver.controller.PurgeController",
                "<clinit>",
                new String[]{

                },
                (SecurityCheck) context.getValue("proxykey134"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey137"),
                "eu.storware.cloudserver.controller.FeatureToggleController",
                "mapToFeatureToggleResponse",
                new String[]{"eu.storware.cloudserver.featuretoggle.manager.usecase.FeatureToggle",
                },
                (SecurityCheck) context.getValue("proxykey134"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey137"),
                "eu.storware.cloudserver.controller.TaskController",
                "createTask",
                new String[]{"eu.storware.cloudserver.dto.CreateTaskRequest",
                },
                (SecurityCheck) context.getValue("proxykey134"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey137"),
                "eu.storware.cloudserver.controller.AuthController",
                "login",
                new String[]{"eu.storware.cloudserver.dto.LoginRequest",
                },
                (SecurityCheck) context.getValue("proxykey125"));
        // create turns the filled builder into the storage kept under proxykey139, so every
        // registration has to come before this call.
        context.putValue("proxykey139", recorder.create((RuntimeValue) context.getValue("proxykey137")));
    }

    /**
     * Returns a new empty array on each call; this task passes no values to deploy_0 through it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
