CREATE TABLE protected_object (
    guid TEXT PRIMARY KEY,
    name TEXT NOT NULL
);

CREATE TABLE stored_path (
    path TEXT PRIMARY KEY,
    protected_object_guid TEXT NOT NULL REFERENCES protected_object(guid)
);
