package com.google.android.apps.aicore.aidl;

import android.os.Bundle;

/**
 * Only name is required, and argsBundle and id may stay null. setName rejects null, so build()
 * fails only when name was never set.
 */
class AutoBuilder_WalleFunctionCall_Builder extends WalleFunctionCall.Builder {
  private String name;
  private Bundle argsBundle;
  private String id;
  public AutoBuilder_WalleFunctionCall_Builder() {
  }
  AutoBuilder_WalleFunctionCall_Builder(
      WalleFunctionCall source) {
    this.name = source.getName();
    this.argsBundle = source.getArgsBundle();
    this.id = source.getId();
  }
  @Override
  public WalleFunctionCall build() {
    if (this.name == null) {
      throw new IllegalStateException("Missing required properties: name");
    }
    return new WalleFunctionCall(
        this.name,
        this.argsBundle,
        this.id);
  }
  @Override
  public WalleFunctionCall.Builder setArgsBundle(Bundle argsBundle) {
    this.argsBundle = argsBundle;
    return this;
  }
  @Override
  public WalleFunctionCall.Builder setId(String id) {
    this.id = id;
    return this;
  }
  @Override
  public WalleFunctionCall.Builder setName(String name) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    return this;
  }
}
