/*
 * Checks the started application. The OpenAPI document must be served and must list both login
 * paths, and each datasource must hold exactly its own tables after migration.
 */
package eu.storware.cloudserver;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.test.junit.QuarkusTest;
import jakarta.inject.Inject;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Set;
import java.util.TreeSet;
import org.junit.jupiter.api.Test;

@QuarkusTest
class StartupTest {

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    @Inject
    @DataSource("objects")
    AgroalDataSource objects;

    @Test
    void openApiDocumentListsTheLoginPaths() {
        // basePath is cleared so the URL is taken from the server root. The expected paths carry a
        // prefix in front of the controllers' own /auth paths.
        given().basePath("").when().get("/api/swagger")
                .then().statusCode(200)
                .body(containsString("/api/agent/auth/login"), containsString("/api/agent/auth/node/login"));
    }

    @Test
    void bothDatasourcesAreMigrated() throws SQLException {
        // Compared for equality, not containment, so an extra table in either datasource fails the
        // test.
        assertEquals(Set.of("feature_toggle", "task"), tables(metadata));
        assertEquals(Set.of("protected_object", "stored_path"), tables(objects));
    }

    private static Set<String> tables(AgroalDataSource dataSource) throws SQLException {
        Set<String> names = new TreeSet<>();
        try (Connection connection = dataSource.getConnection();
                ResultSet rows = connection.getMetaData().getTables(null, null, "%", new String[] {"TABLE"})) {
            while (rows.next()) {
                String name = rows.getString("TABLE_NAME");
                // Migration bookkeeping tables with the flyway_ prefix are skipped.
                if (!name.startsWith("flyway_")) {
                    names.add(name);
                }
            }
        }
        return names;
    }
}
