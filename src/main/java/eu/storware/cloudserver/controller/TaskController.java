/*
 * Lets NODE callers register tasks, delete them by guid and ask whether any are left, all through
 * TaskRepository. Each change is followed by TaskWatchEndpoint.publish, so open watch sessions
 * learn the new state.
 */
package eu.storware.cloudserver.controller;

import eu.storware.cloudserver.dto.BooleanDTO;
import eu.storware.cloudserver.dto.CreateTaskRequest;
import eu.storware.cloudserver.dto.NameAndGuid;
import eu.storware.cloudserver.task.TaskRepository;
import eu.storware.cloudserver.task.TaskWatchEndpoint;
import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import java.util.List;

@Path("/tasks")
@RolesAllowed("NODE")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class TaskController {

    @Inject
    TaskRepository tasks;

    @Inject
    TaskWatchEndpoint watch;

    @POST
    public NameAndGuid createTask(CreateTaskRequest request) {
        if (request == null || request.name == null || request.name.isBlank()) {
            throw new BadRequestException("A task needs a name");
        }
        // The guid comes from the repository. publish runs only after the insert returns, so
        // watchers see the new task counted.
        NameAndGuid task = new NameAndGuid(request.name, tasks.create(request.name));
        watch.publish();
        return task;
    }

    @DELETE
    public void deleteList(List<String> guids) {
        // The repository passes over unknown guids, and publish runs even when nothing was
        // removed.
        tasks.delete(guids);
        watch.publish();
    }

    @GET
    @Path("/all-finished")
    public BooleanDTO allFinished() {
        return new BooleanDTO(tasks.allFinished());
    }
}
