/*
 * Immutable value pairing a feature toggle's name with its enabled flag.
 */
package eu.storware.cloudserver.featuretoggle.manager.usecase;

public record FeatureToggle(String name, boolean enabled) {
}
