/*
 * Keeps tasks in the metadata datasource through plain JDBC, with each call on its own connection.
 * create inserts one row under a fresh UUID, delete removes rows by guid in one batch, and
 * allFinished counts the rows. TaskController calls these methods and then has TaskWatchEndpoint
 * publish the result of allFinished.
 */
package eu.storware.cloudserver.task;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.UUID;

/**
 * The running tasks, kept in the task table of the metadata datasource: a node registers a task
 * when it starts and deletes it when it is done.
 */
@ApplicationScoped
public class TaskRepository {

    @Inject
    @DataSource("metadata")
    AgroalDataSource dataSource;

    /**
     * Registers a task under a new random guid and returns that guid.
     */
    public String create(String name) {
        // The guid is made here rather than by the database, so it can be returned without reading
        // the row back. Its text form is always 36 characters, which matches NameAndGuid.
        String guid = UUID.randomUUID().toString();
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = connection.prepareStatement(
                        "INSERT INTO task (guid, name) VALUES (?, ?)")) {
            statement.setString(1, guid);
            statement.setString(2, name);
            statement.executeUpdate();
            return guid;
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot register the task " + name, e);
        }
    }

    /**
     * Removes the tasks of these guids; unknown guids are passed over.
     */
    public void delete(List<String> guids) {
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = connection.prepareStatement("DELETE FROM task WHERE guid = ?")) {
            // Each guid adds one DELETE to the batch, and an unknown guid simply deletes zero rows
            // without raising an error.
            for (String guid : guids) {
                statement.setString(1, guid);
                statement.addBatch();
            }
            statement.executeBatch();
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot delete the tasks " + guids, e);
        }
    }

    /**
     * True when no task is registered.
     */
    public boolean allFinished() {
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = connection.prepareStatement("SELECT COUNT(*) FROM task");
                ResultSet rows = statement.executeQuery()) {
            // COUNT(*) always yields exactly one row, so the result of next is not checked. For
            // example, two registered tasks give a count of 2, and the method returns false.
            rows.next();
            return rows.getLong(1) == 0;
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot count the tasks", e);
        }
    }
}
