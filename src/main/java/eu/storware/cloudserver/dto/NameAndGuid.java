/*
 * A name with a guid of exactly 36 characters, returned for a new task and nested in
 * protected-object registration.
 */
package eu.storware.cloudserver.dto;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Size;

public class NameAndGuid {

    @NotBlank
    public String name;

    @NotBlank
    @Size(min = 36, max = 36)
    public String guid;

    public NameAndGuid() {
    }

    public NameAndGuid(String name, String guid) {
        this.name = name;
        this.guid = guid;
    }
}
