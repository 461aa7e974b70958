/*
 * Registration body. @Valid makes the nested object's checks run too, and an empty path list is
 * refused.
 */
package eu.storware.cloudserver.dto;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;
import java.util.List;

public class ProtectedObjectRequest {

    @NotNull
    @Valid
    public NameAndGuid protectedObject;

    @NotEmpty
    public List<String> paths;
}
