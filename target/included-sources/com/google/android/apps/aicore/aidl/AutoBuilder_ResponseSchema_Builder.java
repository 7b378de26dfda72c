package com.google.android.apps.aicore.aidl;

import java.util.List;
import java.util.Map;

/**
 * Only type is required, and ResponseSchema.builder() presets it. The bounds and nullable are
 * boxed here, so a setter never called leaves them null. build goes through
 * ResponseSchema.createInternal, which checks the type and the required property names.
 */
class AutoBuilder_ResponseSchema_Builder extends ResponseSchema$Builder {
    private int type;
    private String format;
    private String description;
    private Boolean nullable;
    private List enumValues;
    private ResponseSchema items;
    private Long maxItems;
    private Long minItems;
    private List required;
    private Long minProperties;
    private Long maxProperties;
    private Double minimum;
    private Double maximum;
    private Long minLength;
    private Long maxLength;
    private String pattern;
    private List anyOf;
    private List propertyOrdering;
    private String title;
    private Map properties;
    // Bit 1: type
    private byte setFlags;

    public AutoBuilder_ResponseSchema_Builder() {
    }

    @Override
    public ResponseSchema build() {
        if (this.setFlags != 1) {
            throw new IllegalStateException("Missing required properties: type");
        }
        return ResponseSchema.createInternal(this.type, this.format, this.description, this.nullable, this.enumValues,
                this.items, this.maxItems, this.minItems, this.required, this.minProperties, this.maxProperties,
                this.minimum, this.maximum, this.minLength, this.maxLength, this.pattern, this.anyOf,
                this.propertyOrdering, this.title, this.properties);
    }

    @Override
    public ResponseSchema$Builder setAnyOf(List anyOf) {
        this.anyOf = anyOf;
        return this;
    }

    @Override
    public ResponseSchema$Builder setDescription(String description) {
        this.description = description;
        return this;
    }

    @Override
    public ResponseSchema$Builder setEnumValues(List enumValues) {
        this.enumValues = enumValues;
        return this;
    }

    @Override
    public ResponseSchema$Builder setFormat(String format) {
        this.format = format;
        return this;
    }

    @Override
    public ResponseSchema$Builder setItems(ResponseSchema items) {
        this.items = items;
        return this;
    }

    @Override
    public ResponseSchema$Builder setMaxItems(long maxItems) {
        this.maxItems = maxItems;
        return this;
    }

    @Override
    public ResponseSchema$Builder setMaxLength(long maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    @Override
    public ResponseSchema$Builder setMaxProperties(long maxProperties) {
        this.maxProperties = maxProperties;
        return this;
    }

    @Override
    public ResponseSchema$Builder setMaximum(double maximum) {
        this.maximum = maximum;
        return this;
    }

    @Override
    public ResponseSchema$Builder setMinItems(long minItems) {
        this.minItems = minItems;
        return this;
    }

    @Override
    public ResponseSchema$Builder setMinLength(long minLength) {
        this.minLength = minLength;
        return this;
    }

    @Override
    public ResponseSchema$Builder setMinProperties(long minProperties) {
        this.minProperties = minProperties;
        return this;
    }

    @Override
    public ResponseSchema$Builder setMinimum(double minimum) {
        this.minimum = minimum;
        return this;
    }

    @Override
    public ResponseSchema$Builder setNullable(boolean nullable) {
        this.nullable = nullable;
        return this;
    }

    @Override
    public ResponseSchema$Builder setPattern(String pattern) {
        this.pattern = pattern;
        return this;
    }

    @Override
    public ResponseSchema$Builder setProperties(Map properties) {
        this.properties = properties;
        return this;
    }

    @Override
    public ResponseSchema$Builder setPropertyOrdering(List propertyOrdering) {
        this.propertyOrdering = propertyOrdering;
        return this;
    }

    @Override
    public ResponseSchema$Builder setRequired(List required) {
        this.required = required;
        return this;
    }

    @Override
    public ResponseSchema$Builder setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public ResponseSchema$Builder setType(int type) {
        this.type = type;
        this.setFlags = (byte) (this.setFlags | 1);
        return this;
    }
}
