/*
 * Collects the fields for creating a seed product and writes them out as a GraphQL input object.
 * Callers fill a Builder, whose build checks the two required strings and hands every value to the
 * package-private constructor; the result is immutable. Optional fields are held as Apollo Input
 * wrappers so the marshaller can tell a field left absent, which it omits, from one set to null,
 * which it writes as an explicit null. Equality and a cached hash cover all eleven fields.
 */
package com.elnodor.android.camel.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Input fields for creating a product
 */

public final class PostSeedProductInputs implements InputType {
  private final Input<BreedingMethod> breedingMethod;

  /**
   * name and cropId are plain references rather than Input because they are always written; build
   * rejects a null for either.
   */
  private final String name;

  private final Input<ItemStatus> itemStatus;

  private final String cropId;

  private final Input<List<String>> treatmentIds;

  private final Input<DataLegitimacy> dataLegitimacy;

  private final Input<List<String>> traitIds;

  private final Input<ValueUnitInt> relativeMaturity;

  private final Input<String> relativeMaturityMethod;

  private final Input<String> brandId;

  private final Input<String> tenantId;

  /**
   * Cache for hashCode; volatile so a hash stored by one thread is seen by the others, transient
   * so it stays out of any serialized form.
   */
  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeMemoized;

  PostSeedProductInputs(Input<BreedingMethod> breedingMethod, String name,
      Input<ItemStatus> itemStatus, String cropId, Input<List<String>> treatmentIds,
      Input<DataLegitimacy> dataLegitimacy, Input<List<String>> traitIds,
      Input<ValueUnitInt> relativeMaturity, Input<String> relativeMaturityMethod,
      Input<String> brandId, Input<String> tenantId) {
    this.breedingMethod = breedingMethod;
    this.name = name;
    this.itemStatus = itemStatus;
    this.cropId = cropId;
    this.treatmentIds = treatmentIds;
    this.dataLegitimacy = dataLegitimacy;
    this.traitIds = traitIds;
    this.relativeMaturity = relativeMaturity;
    this.relativeMaturityMethod = relativeMaturityMethod;
    this.brandId = brandId;
    this.tenantId = tenantId;
  }

  /**
   * Returns the wrapped value, so null comes back both when the field was set to null and when it
   * was left absent; only the marshaller sees that difference.
   */
  public BreedingMethod breedingMethod() {
    return breedingMethod.value;
  }

  /**
   * Product name
   */
  public String name() {
    return name;
  }

  public ItemStatus itemStatus() {
    return itemStatus.value;
  }

  /**
   * ID of the crop associated with the product
   */
  public String cropId() {
    return cropId;
  }

  public List<String> treatmentIds() {
    return treatmentIds.value;
  }

  public DataLegitimacy dataLegitimacy() {
    return dataLegitimacy.value;
  }

  public List<String> traitIds() {
    return traitIds.value;
  }

  /**
   * Integer-based measurement of the time from planting a seed to when harvest usually occurs compared
   * to other seeds of the same crop
   */
  public ValueUnitInt relativeMaturity() {
    return relativeMaturity.value;
  }

  /**
   * Method used to measure relative maturity
   */
  public String relativeMaturityMethod() {
    return relativeMaturityMethod.value;
  }

  /**
   * The brand ID to which this entity is attached to
   */
  public String brandId() {
    return brandId.value;
  }

  /**
   * The tenant to which this entity is attached to
   */
  public String tenantId() {
    return tenantId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (breedingMethod.defined) {
          // Enums are sent by rawValue, so BreedingMethod.HYBRID_VARIETY goes out as
          // "HYBRID_VARIETY"; a defined null is written as an explicit null.
          writer.writeString("breedingMethod", breedingMethod.value != null ? breedingMethod.value.rawValue() : null);
        }
        // name and cropId are written unconditionally; cropId goes through CustomType.ID so the
        // writer applies the ID scalar mapping.
        writer.writeString("name", name);
        if (itemStatus.defined) {
          writer.writeString("itemStatus", itemStatus.value != null ? itemStatus.value.rawValue() : null);
        }
        writer.writeCustom("cropId", CustomType.ID, cropId);
        if (treatmentIds.defined) {
          // A defined null list writes null for the whole field, while a non-null list is iterated
          // when marshal runs and each element is written as an ID; an empty list writes no items.
          writer.writeList("treatmentIds", treatmentIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : treatmentIds.value) {
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          } : null);
        }
        if (dataLegitimacy.defined) {
          writer.writeString("dataLegitimacy", dataLegitimacy.value != null ? dataLegitimacy.value.rawValue() : null);
        }
        if (traitIds.defined) {
          writer.writeList("traitIds", traitIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : traitIds.value) {
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          } : null);
        }
        // The nested value is written as an object through ValueUnitInt's own marshaller, giving
        // the fields "v" and "u".
        if (relativeMaturity.defined) {
          writer.writeObject("relativeMaturity", relativeMaturity.value != null ? relativeMaturity.value.marshaller() : null);
        }
        if (relativeMaturityMethod.defined) {
          // Sent as a plain string, not converted through the RelativeMaturityMethod enum, so
          // whatever text the caller set goes out unchanged.
          writer.writeString("relativeMaturityMethod", relativeMaturityMethod.value);
        }
        if (brandId.defined) {
          writer.writeCustom("brandId", CustomType.ID, brandId.value != null ? brandId.value : null);
        }
        if (tenantId.defined) {
          writer.writeCustom("tenantId", CustomType.ID, tenantId.value != null ? tenantId.value : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // All fields are final, so the hash is computed once; two threads racing here compute the same
    // number, so the race only repeats work.
    if (!hashCodeMemoized) {
      int h = 1;
      // Each step multiplies the running hash by 1000003 and XORs in one field's hash, so field
      // order matters; the eleven fields are mixed in the same order equals compares them.
      h *= 1000003;
      h ^= breedingMethod.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= itemStatus.hashCode();
      h *= 1000003;
      h ^= cropId.hashCode();
      h *= 1000003;
      h ^= treatmentIds.hashCode();
      h *= 1000003;
      h ^= dataLegitimacy.hashCode();
      h *= 1000003;
      h ^= traitIds.hashCode();
      h *= 1000003;
      h ^= relativeMaturity.hashCode();
      h *= 1000003;
      h ^= relativeMaturityMethod.hashCode();
      h *= 1000003;
      h ^= brandId.hashCode();
      h *= 1000003;
      h ^= tenantId.hashCode();
      // Storing the value before the volatile flag means any thread that reads the flag as true
      // also reads the finished hash.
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
    if (o instanceof PostSeedProductInputs) {
      PostSeedProductInputs that = (PostSeedProductInputs) o;
      // Compares every field that hashCode mixes, keeping equal objects' hashes equal; name and
      // cropId are dereferenced directly, relying on build having rejected null.
      return this.breedingMethod.equals(that.breedingMethod)
       && this.name.equals(that.name)
       && this.itemStatus.equals(that.itemStatus)
       && this.cropId.equals(that.cropId)
       && this.treatmentIds.equals(that.treatmentIds)
       && this.dataLegitimacy.equals(that.dataLegitimacy)
       && this.traitIds.equals(that.traitIds)
       && this.relativeMaturity.equals(that.relativeMaturity)
       && this.relativeMaturityMethod.equals(that.relativeMaturityMethod)
       && this.brandId.equals(that.brandId)
       && this.tenantId.equals(that.tenantId);
    }
    return false;
  }

  public static final class Builder {
    /**
     * safeValueOf("UNKNOWN") resolves to BreedingMethod.UNKNOWN, not $UNKNOWN, because the string
     * matches that constant's raw value; wrapped by fromNullable it is defined, so "UNKNOWN" is
     * sent unless replaced.
     */
    private Input<BreedingMethod> breedingMethod = Input.<BreedingMethod>fromNullable(BreedingMethod.safeValueOf("UNKNOWN"));

    private String name;

    /**
     * Defaults to ACTIVE and is likewise always sent; passing Input.absent() to itemStatusInput is
     * how to omit it.
     */
    private Input<ItemStatus> itemStatus = Input.<ItemStatus>fromNullable(ItemStatus.safeValueOf("ACTIVE"));

    private String cropId;

    /**
     * Absent by default, so the field is left out of the request unless a setter supplies it.
     */
    private Input<List<String>> treatmentIds = Input.<List<String>>absent();

    /**
     * Defaults to LEGITIMATE, defined and sent in the same way.
     */
    private Input<DataLegitimacy> dataLegitimacy = Input.<DataLegitimacy>fromNullable(DataLegitimacy.safeValueOf("LEGITIMATE"));

    private Input<List<String>> traitIds = Input.<List<String>>absent();

    private Input<ValueUnitInt> relativeMaturity = Input.<ValueUnitInt>absent();

    private Input<String> relativeMaturityMethod = Input.<String>absent();

    private Input<String> brandId = Input.<String>absent();

    private Input<String> tenantId = Input.<String>absent();

    Builder() {
    }

    /**
     * Plain setters wrap with fromNullable, so passing null makes the field defined with a null
     * value and it is written as an explicit null, replacing the default UNKNOWN.
     */
    public Builder breedingMethod(BreedingMethod breedingMethod) {
      this.breedingMethod = Input.<BreedingMethod>fromNullable(breedingMethod);
      return this;
    }

    /**
     * Product name
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder itemStatus(ItemStatus itemStatus) {
      this.itemStatus = Input.<ItemStatus>fromNullable(itemStatus);
      return this;
    }

    /**
     * ID of the crop associated with the product
     */
    public Builder cropId(String cropId) {
      this.cropId = cropId;
      return this;
    }

    public Builder treatmentIds(List<String> treatmentIds) {
      this.treatmentIds = Input.<List<String>>fromNullable(treatmentIds);
      return this;
    }

    public Builder dataLegitimacy(DataLegitimacy dataLegitimacy) {
      this.dataLegitimacy = Input.<DataLegitimacy>fromNullable(dataLegitimacy);
      return this;
    }

    public Builder traitIds(List<String> traitIds) {
      this.traitIds = Input.<List<String>>fromNullable(traitIds);
      return this;
    }

    /**
     * Integer-based measurement of the time from planting a seed to when harvest usually occurs
     * compared to other seeds of the same crop
     */
    public Builder relativeMaturity(ValueUnitInt relativeMaturity) {
      this.relativeMaturity = Input.<ValueUnitInt>fromNullable(relativeMaturity);
      return this;
    }

    /**
     * Method used to measure relative maturity
     */
    public Builder relativeMaturityMethod(String relativeMaturityMethod) {
      this.relativeMaturityMethod = Input.<String>fromNullable(relativeMaturityMethod);
      return this;
    }

    /**
     * The brand ID to which this entity is attached to
     */
    public Builder brandId(String brandId) {
      this.brandId = Input.<String>fromNullable(brandId);
      return this;
    }

    /**
     * The tenant to which this entity is attached to
     */
    public Builder tenantId(String tenantId) {
      this.tenantId = Input.<String>fromNullable(tenantId);
      return this;
    }

    /**
     * These setters take a ready-made Input, letting a caller pass an absent one to omit a field;
     * a null Input itself is rejected at once by checkNotNull.
     */
    public Builder breedingMethodInput(Input<BreedingMethod> breedingMethod) {
      this.breedingMethod = Utils.checkNotNull(breedingMethod, "breedingMethod == null");
      return this;
    }

    public Builder itemStatusInput(Input<ItemStatus> itemStatus) {
      this.itemStatus = Utils.checkNotNull(itemStatus, "itemStatus == null");
      return this;
    }

    public Builder treatmentIdsInput(Input<List<String>> treatmentIds) {
      this.treatmentIds = Utils.checkNotNull(treatmentIds, "treatmentIds == null");
      return this;
    }

    public Builder dataLegitimacyInput(Input<DataLegitimacy> dataLegitimacy) {
      this.dataLegitimacy = Utils.checkNotNull(dataLegitimacy, "dataLegitimacy == null");
      return this;
    }

    public Builder traitIdsInput(Input<List<String>> traitIds) {
      this.traitIds = Utils.checkNotNull(traitIds, "traitIds == null");
      return this;
    }

    public Builder relativeMaturityInput(Input<ValueUnitInt> relativeMaturity) {
      this.relativeMaturity = Utils.checkNotNull(relativeMaturity, "relativeMaturity == null");
      return this;
    }

    public Builder relativeMaturityMethodInput(Input<String> relativeMaturityMethod) {
      this.relativeMaturityMethod = Utils.checkNotNull(relativeMaturityMethod, "relativeMaturityMethod == null");
      return this;
    }

    public Builder brandIdInput(Input<String> brandId) {
      this.brandId = Utils.checkNotNull(brandId, "brandId == null");
      return this;
    }

    public Builder tenantIdInput(Input<String> tenantId) {
      this.tenantId = Utils.checkNotNull(tenantId, "tenantId == null");
      return this;
    }

    /**
     * Only name and cropId need checking; every other field already holds a non-null Input from
     * its default or a setter. The builder keeps its state, so calling build again returns another
     * instance with the same values.
     */
    public PostSeedProductInputs build() {
      Utils.checkNotNull(name, "name == null");
      Utils.checkNotNull(cropId, "cropId == null");
      return new PostSeedProductInputs(breedingMethod, name, itemStatus, cropId, treatmentIds, dataLegitimacy, traitIds, relativeMaturity, relativeMaturityMethod, brandId, tenantId);
    }
  }
}
