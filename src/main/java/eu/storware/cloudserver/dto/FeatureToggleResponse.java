/*
 * One toggle as FeatureToggleController sends it, in both the list answer and the update answer.
 */
package eu.storware.cloudserver.dto;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

public class FeatureToggleResponse {

    @NotBlank
    public String name;

    @NotNull
    public Boolean enabled;

    public FeatureToggleResponse(String name, Boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
