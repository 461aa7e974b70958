/*
 * Single-value JSON answer, sent as an object with one field, value.
 */
package eu.storware.cloudserver.dto;

import jakarta.validation.constraints.NotNull;

public class BooleanDTO {

    @NotNull
    public Boolean value;

    public BooleanDTO(Boolean value) {
        this.value = value;
    }
}
