package com.google.android.apps.aicore.aidl;

/**
 * Declares a function by name and description, with schemas for its parameters and its response.
 */
@Deprecated
public class WalleFunctionDeclaration {
    private final String name;
    private final String description;
    private final ResponseSchema parameters;
    private final ResponseSchema responseSchema;

    public WalleFunctionDeclaration(String name, String description, ResponseSchema parameters, ResponseSchema responseSchema) {
        this.name = name;
        this.description = description;
        this.parameters = parameters;
        this.responseSchema = responseSchema;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public ResponseSchema getParameters() {
        return this.parameters;
    }

    public ResponseSchema getResponseSchema() {
        return this.responseSchema;
    }

    /** Implemented by AutoBuilder_WalleFunctionDeclaration_Builder. */
    public abstract static class Builder {
        public abstract WalleFunctionDeclaration build();

        public abstract WalleFunctionDeclaration.Builder setDescription(String description);

        public abstract WalleFunctionDeclaration.Builder setName(String name);

        public abstract WalleFunctionDeclaration.Builder setParameters(ResponseSchema parameters);

        public abstract WalleFunctionDeclaration.Builder setResponseSchema(ResponseSchema responseSchema);
    }
}
