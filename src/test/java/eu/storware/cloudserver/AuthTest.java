package eu.storware.cloudserver;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import org.junit.jupiter.api.Test;

@QuarkusTest
class AuthTest {

    private static void post(String path, String body, int status) {
        given().contentType(ContentType.JSON).body(body)
                .when().post(path)
                .then().statusCode(status);
    }

    @Test
    void loginAcceptsAGoodPair() {
        given().contentType(ContentType.JSON).body("{\"username\":\"node\",\"password\":\"node\"}")
                .when().post("/auth/login")
                .then().statusCode(200).body("value", equalTo(true));
    }

    @Test
    void loginRefusesAWrongOrMissingPair() {
        post("/auth/login", "{\"username\":\"node\",\"password\":\"wrong\"}", 401);
        post("/auth/login", "{\"username\":\"node\"}", 401);
    }

    @Test
    void nodeLoginAcceptsTheNodeUser() {
        given().contentType(ContentType.JSON).body("{\"name\":\"node\",\"password\":\"node\"}")
                .when().post("/auth/node/login")
                .then().statusCode(200).body("value", equalTo(true));
    }

    @Test
    void nodeLoginRefusesAWrongPairAndABlankName() {
        post("/auth/node/login", "{\"name\":\"node\",\"password\":\"wrong\"}", 401);
        post("/auth/node/login", "{\"name\":\" \",\"password\":\"node\"}", 400);
    }
}
