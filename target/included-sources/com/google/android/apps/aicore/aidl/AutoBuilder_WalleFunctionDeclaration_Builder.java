package com.google.android.apps.aicore.aidl;

class AutoBuilder_WalleFunctionDeclaration_Builder extends WalleFunctionDeclaration.Builder {
  private String name;
  private String description;
  private ResponseSchema parameters;
  private ResponseSchema responseSchema;
  public AutoBuilder_WalleFunctionDeclaration_Builder() {
  }
  AutoBuilder_WalleFunctionDeclaration_Builder(
      WalleFunctionDeclaration source) {
    this.name = source.getName();
    this.description = source.getDescription();
    this.parameters = source.getParameters();
    this.responseSchema = source.getResponseSchema();
  }
  @Override
  public WalleFunctionDeclaration build() {
    // Missing names are gathered into the string. With name unset, the message reads "Missing
    // required properties: name".
    String missing = "";
    if (name == null) {
      missing += " name";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // description, parameters and responseSchema are optional and may be null.
    return new WalleFunctionDeclaration(
        this.name,
        this.description,
        this.parameters,
        this.responseSchema);
  }
  @Override
  public WalleFunctionDeclaration.Builder setDescription(String description) {
    this.description = description;
    return this;
  }
  @Override
  public WalleFunctionDeclaration.Builder setName(String name) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    return this;
  }
  @Override
  public WalleFunctionDeclaration.Builder setParameters(ResponseSchema parameters) {
    this.parameters = parameters;
    return this;
  }
  @Override
  public WalleFunctionDeclaration.Builder setResponseSchema(ResponseSchema responseSchema) {
    this.responseSchema = responseSchema;
    return this;
  }
}
