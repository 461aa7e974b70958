/*
 * Stores protected objects and their stored paths in the objects datasource through plain JDBC.
 * save upserts the object and all of its paths in one transaction, so a failure stores none of
 * them. findAllStoredPaths reads every path across all objects in sorted order for the dump.
 */
package eu.storware.cloudserver.protectedobject;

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
 * The protected objects and the paths stored for them, in the objects datasource.
 */
@ApplicationScoped
public class ProtectedObjectRepository {

    @Inject
    @DataSource("objects")
    AgroalDataSource dataSource;

    /**
     * Stores the object (a known guid gets the new name) and records each path as stored for it; a
     * path already recorded moves to this object.
     */
    public void save(String guid, String name, List<String> paths) {
        try (Connection connection = dataSource.getConnection()) {
            // With autocommit off, the object row and the path rows are stored only by the single
            // commit below.
            connection.setAutoCommit(false);
            try (PreparedStatement object = connection.prepareStatement(
                    "INSERT INTO protected_object (guid, name) VALUES (?, ?)"
                            + " ON CONFLICT (guid) DO UPDATE SET name = excluded.name");
                    PreparedStatement path = connection.prepareStatement(
                            "INSERT INTO stored_path (path, protected_object_guid) VALUES (?, ?)"
                                    + " ON CONFLICT (path) DO UPDATE SET protected_object_guid = excluded.protected_object_guid")) {
                object.setString(1, guid);
                object.setString(2, name);
                object.executeUpdate();
                // All paths go to the database in one batch. A path listed twice in one call is
                // upserted twice with the same guid, which leaves one row.
                for (String stored : paths) {
                    path.setString(1, stored);
                    path.setString(2, guid);
                    path.addBatch();
                }
                path.executeBatch();
                connection.commit();
            } catch (SQLException e) {
                // Rolls back so that a failing path insert does not leave the object row behind,
                // then rethrows for the outer catch to wrap.
                connection.rollback();
                throw e;
            }
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot save the protected object " + guid, e);
        }
    }

    public List<String> findAllStoredPaths() {
        // The database does the sorting; for example, the paths /data/shared, /data/a and /data/b
        // come back as /data/a, /data/b, /data/shared.
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = connection.prepareStatement(
                        "SELECT path FROM stored_path ORDER BY path");
                ResultSet rows = statement.executeQuery()) {
            List<String> paths = new ArrayList<>();
            while (rows.next()) {
                paths.add(rows.getString("path"));
            }
            return paths;
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot read the stored paths", e);
        }
    }
}
