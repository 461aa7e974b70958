/*
 * Lets NODE callers write every stored path to a server-side file. It checks that the request
 * names a file, reads all paths from ProtectedObjectRepository, and writes them with Files.write,
 * which creates the file or truncates it.
 */
package eu.storware.cloudserver.controller;

import eu.storware.cloudserver.dto.DumpAllStoredPathsRequest;
import eu.storware.cloudserver.protectedobject.ProtectedObjectRepository;
import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.MediaType;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.List;
import org.jboss.logging.Logger;

@Path("/purge")
@RolesAllowed("NODE")
@Consumes(MediaType.APPLICATION_JSON)
public class PurgeController {

    private static final Logger LOG = Logger.getLogger(PurgeController.class);

    @Inject
    ProtectedObjectRepository repository;

    /**
     * Writes every stored path, sorted, one a line, to the file named in the request, replacing it.
     */
    @POST
    @Path("/stored-paths/dump")
    public void dumpAllStoredPaths(DumpAllStoredPathsRequest request) {
        // A missing body, a missing file name or a blank one answers 400 before any database read.
        if (request == null || request.file == null || request.file.isBlank()) {
            throw new BadRequestException("The dump needs a file");
        }
        List<String> paths = repository.findAllStoredPaths();
        try {
            // Each list entry becomes one line, in the repository's order; an empty list leaves an
            // empty file.
            Files.write(java.nio.file.Path.of(request.file), paths);
        } catch (IOException e) {
            // Wrapped as unchecked because the method declares no IOException.
            throw new UncheckedIOException("Cannot write the stored paths to " + request.file, e);
        }
        LOG.infof("Wrote %d stored paths to %s", paths.size(), request.file);
    }
}
