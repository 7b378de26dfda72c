package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.auto.value.AutoBuilder;

import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import unnamed.MessageBase;

/**
 * Declares a function by name and description, with schemas for its parameters and its response.
 * It is parceled field by field through FunctionDeclarationCreator.
 */
public class FunctionDeclaration extends MessageBase {

  /** The name for this FunctionDeclaration. */
  private final String name;

  /** The description for this FunctionDeclaration. */
  private final String description;

  /** Describes the parameters to this function. */
  private final ResponseSchema parameters;

  /** Describes the output from this function. */
  private final ResponseSchema responseSchema;

  public FunctionDeclaration(
      String name,
      String description,
      ResponseSchema parameters,
      ResponseSchema responseSchema) {
    this.name = name;
    this.description = description;
    this.parameters = parameters;
    this.responseSchema = responseSchema;
  }

  /** Returns a builder to build the object. */
  public static Builder builder() {
    return new AutoBuilder_FunctionDeclaration_Builder();
  }

  /** Returns the description of the function. */
  public String getDescription() {
    return description;
  }

  /** Returns the name of the function. */
  public String getName() {
    return name;
  }

  /** Returns the parameters of the function. */
  public ResponseSchema getParameters() {
    return parameters;
  }

  /** Returns the response schema of the function. */
  public ResponseSchema getResponseSchema() {
    return responseSchema;
  }

  @Override
  public String toString() {
    // Joins name and description with a comma and skips nulls. For example, "f" and "adds" give
    // "f,adds", a null description gives "f", and both null give "". The schemas are not printed.
    return Stream.of(name, description)
        .filter(Objects::nonNull)
        .collect(Collectors.joining(","));
  }

  public static final Parcelable.Creator<FunctionDeclaration> CREATOR =
      new FunctionDeclarationCreator();

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    FunctionDeclarationCreator.writeToParcel(this, dest, flags);
  }

  /** Builder for {@link FunctionDeclaration}. */
  @AutoBuilder
  public abstract static class Builder {
    public abstract Builder setName(String name);
    public abstract Builder setDescription(String description);
    public abstract Builder setParameters(ResponseSchema parameters);
    public abstract Builder setResponseSchema(ResponseSchema responseSchema);
    public abstract FunctionDeclaration build();
  }
}
