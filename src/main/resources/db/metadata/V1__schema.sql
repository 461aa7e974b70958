CREATE TABLE feature_toggle (
    name TEXT PRIMARY KEY,
    enabled INTEGER NOT NULL
);

CREATE TABLE task (
    guid TEXT PRIMARY KEY,
    name TEXT NOT NULL
);
