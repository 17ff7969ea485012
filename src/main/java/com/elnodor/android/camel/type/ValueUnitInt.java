/*
 * Carries an integer paired with a unit string as a GraphQL input object, built through its
 * Builder and written by its marshaller under the field names "v" and "u". Instances are
 * immutable, and equality and hashing cover both parts, with the hash computed once and cached.
 */
package com.elnodor.android.camel.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Value with a unit attached InputType
 */

public final class ValueUnitInt implements InputType {
  /**
   * Integer value
   */
  private final int value;

  /**
   * Unit of the integer value
   */
  private final String unit;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeMemoized;

  ValueUnitInt(int value, String unit) {
    this.value = value;
    this.unit = unit;
  }

  /**
   * Integer value
   */
  public int v() {
    return value;
  }

  /**
   * Unit of the integer value
   */
  public String u() {
    return unit;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("v", value);
        writer.writeString("u", unit);
      }
    };
  }

  @Override
  public int hashCode() {
    // Example: value 0 leaves h at 1000003 after the first step, and the second multiply overflows
    // int to -721379959 before the unit's hash is XORed in.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= value;
      h *= 1000003;
      h ^= unit.hashCode();
      // The value is stored before the flag so that, both being volatile, a thread that sees the
      // flag set also sees the finished hash.
      hashCodeValue = h;
      hashCodeMemoized = true;
    }
    return hashCodeValue;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ValueUnitInt) {
      ValueUnitInt that = (ValueUnitInt) o;
      return this.value == that.value
       && this.unit.equals(that.unit);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Stays 0 when v is never called, since build checks only the unit.
     */
    private int value;

    private String unit;

    Builder() {
    }

    /**
     * Integer value
     */
    public Builder v(int value) {
      this.value = value;
      return this;
    }

    /**
     * Unit of the integer value
     */
    public Builder u(String unit) {
      this.unit = unit;
      return this;
    }

    public ValueUnitInt build() {
      Utils.checkNotNull(unit, "u == null");
      return new ValueUnitInt(value, unit);
    }
  }
}
