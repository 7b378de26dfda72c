package com.google.android.apps.aicore.aidl;

/**
 * Builds a FunctionDeclaration. Only name is required; description, parameters and responseSchema
 * may stay null.
 */
class AutoBuilder_FunctionDeclaration_Builder extends FunctionDeclaration.Builder {
    private    String                         name;
    private    String                         description;
    /**
     * parameters and responseSchema have the same type, so a swap between them compiles. Only the
     * constructor's argument order keeps them apart.
     */
    private    ResponseSchema                 parameters;
    private    ResponseSchema                 responseSchema;

    AutoBuilder_FunctionDeclaration_Builder(    FunctionDeclaration                        source) {
        this.name = source.getName();
        this.description = source.getDescription();
        this.parameters = source.getParameters();
        this.responseSchema = source.getResponseSchema();
    }
    public AutoBuilder_FunctionDeclaration_Builder(    ) {
    }

    @Override
    public    FunctionDeclaration.Builder setName(    String                         name) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        return this;
    }

    @Override
    public    FunctionDeclaration.Builder setDescription(    String                         description) {
        this.description = description;
        return this;
    }

    @Override
    public    FunctionDeclaration.Builder setParameters(    ResponseSchema                 parameters) {
        this.parameters = parameters;
        return this;
    }

    @Override
    public    FunctionDeclaration                        build() {
        // build still checks because a fresh builder starts with a null name.
        String missing = "";
        if (this.name == null) {
            missing += " name";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new FunctionDeclaration(
             this.name,
             this.description,
             this.parameters,
             this.responseSchema);
    }

    @Override
    public    FunctionDeclaration.Builder setResponseSchema(    ResponseSchema                 responseSchema) {
        this.responseSchema = responseSchema;
        return this;
    }
}
