/*
 * Keeps feature toggles in the metadata datasource with plain JDBC. Each call opens its own
 * connection, runs one statement and closes everything through try-with-resources. Reads return
 * all toggles in name order, writes upsert by name, and any SQLException surfaces as
 * IllegalStateException.
 */
package eu.storware.cloudserver.featuretoggle.manager.infrastructure;

import eu.storware.cloudserver.featuretoggle.manager.usecase.FeatureToggle;
import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the feature_toggle table of the metadata datasource.
 */
@ApplicationScoped
public class FeatureToggleRepository {

    @Inject
    @DataSource("metadata")
    AgroalDataSource dataSource;

    public List<FeatureToggle> findAll() {
        // Result set, statement and connection are closed in reverse order even when reading a row
        // throws.
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = connection.prepareStatement(
                        "SELECT name, enabled FROM feature_toggle ORDER BY name");
                ResultSet rows = statement.executeQuery()) {
            List<FeatureToggle> toggles = new ArrayList<>();
            while (rows.next()) {
                // getBoolean reads a NULL enabled as false.
                toggles.add(new FeatureToggle(rows.getString("name"), rows.getBoolean("enabled")));
            }
            return toggles;
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot read the feature toggles", e);
        }
    }

    /**
     * Stores the toggle, creating it when its name is new.
     */
    public FeatureToggle save(FeatureToggle toggle) {
        // The upsert relies on name being unique. For example, saving toggle-b as true and then as
        // false leaves one toggle-b row holding false, where a plain insert would fail.
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = connection.prepareStatement(
                        "INSERT INTO feature_toggle (name, enabled) VALUES (?, ?)"
                                + " ON CONFLICT (name) DO UPDATE SET enabled = excluded.enabled")) {
            statement.setString(1, toggle.name());
            statement.setBoolean(2, toggle.enabled());
            statement.executeUpdate();
            // Returns the argument unchanged, not a row read back from the table.
            return toggle;
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot save the feature toggle " + toggle.name(), e);
        }
    }
}
