/*
 * Defines a GraphQL mutation for the Apollo client that sends one PostSeedProductInputs value as
 * $input and reads back the created seed product. The client takes the query text, identifier and
 * Variables from the mutation and serializes the variables through Variables.marshaller(). It then
 * parses the reply with responseFieldMapper(): Data.Mapper reads seedsDomain, whose Mapper reads
 * createSeedProduct, whose Mapper reads fifteen scalar and list fields. Each response class has a
 * static $responseFields table that its Mapper and marshaller both index by position, so the
 * tables, the selection in QUERY_DOCUMENT and the read and write order must stay aligned. Response
 * objects are immutable and cache their toString and hashCode results.
 */
package com.elnodor.android.camel.sprout;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.elnodor.android.camel.type.BreedingMethod;
import com.elnodor.android.camel.type.CustomType;
import com.elnodor.android.camel.type.DataLegitimacy;
import com.elnodor.android.camel.type.ItemStatus;
import com.elnodor.android.camel.type.PostSeedProductInputs;
import com.elnodor.android.camel.type.RelativeMaturityMethod;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses Data as both the raw and the wrapped result type, which is why wrapData can hand back its
 * argument unchanged.
 */
public final class PostSeedProductMutation implements Mutation<PostSeedProductMutation.Data, PostSeedProductMutation.Data, PostSeedProductMutation.Variables> {
  /**
   * Returned unchanged by operationId(); nothing in this class derives it from QUERY_DOCUMENT, so
   * editing the document does not update it.
   */
  public static final String OPERATION_ID = "0fbef608d838ab57ce59ddaf65aed7192aa7228da4250c5c7b2a9d94aa3e79c9";

  /**
   * Selection set the server runs; the fields under createSeedProduct appear in the same order as
   * CreateSeedProduct.$responseFields, and each level asks for the __typename that the mappers
   * read as a required string.
   */
  public static final String QUERY_DOCUMENT = "mutation postSeedProduct($input: PostSeedProductInputs!) {\n"
      + "  seedsDomain {\n"
      + "    __typename\n"
      + "    createSeedProduct(input: $input) {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      breedingMethod\n"
      + "      cropId\n"
      + "      relativeMaturityMethod\n"
      + "      relativeMaturity\n"
      + "      brandId\n"
      + "      traitIds\n"
      + "      treatmentIds\n"
      + "      tenantId\n"
      + "      itemStatus\n"
      + "      dataLegitimacy\n"
      + "      createdAt\n"
      + "      updatedAt\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * One shared instance, so every instance of this mutation reports the same name object from
   * name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "postSeedProduct";
    }
  };

  /**
   * Built once in the constructor, so variables() returns the same object on every call.
   */
  private final PostSeedProductMutation.Variables variables;

  /**
   * Rejects a null input before wrapping it, so Variables built here never holds a null value.
   */
  public PostSeedProductMutation(PostSeedProductInputs input) {
    Utils.checkNotNull(input, "input == null");
    variables = new PostSeedProductMutation.Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PostSeedProductMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call; that mapper creates its own nested SeedsDomain and
   * CreateSeedProduct mappers, so separate parses share no mapper objects.
   */
  @Override
  public ResponseFieldMapper<PostSeedProductMutation.Data> responseFieldMapper() {
    return new PostSeedProductMutation.Data.Mapper();
  }

  @Override
  public PostSeedProductMutation.Data wrapData(PostSeedProductMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the input before construction; input(...) accepts null and leaves the check to
   * build().
   */
  public static final class Builder {
    private PostSeedProductInputs input;

    Builder() {
    }

    public Builder input(PostSeedProductInputs input) {
      this.input = input;
      return this;
    }

    /**
     * Fails here on a missing input rather than deferring the error to the constructor call.
     */
    public PostSeedProductMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new PostSeedProductMutation(input);
    }
  }

  /**
   * Carries the single $input variable in two forms: valueMap for lookup by name and a marshaller
   * for writing the variables object.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map keyed by the variable name "input", matching $input in QUERY_DOCUMENT.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final PostSeedProductInputs input;

    /**
     * Stores input both as a field for input() and in valueMap for valueMap(); the two are set
     * together and not changed afterwards.
     */
    Variables(PostSeedProductInputs input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public PostSeedProductInputs input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response, holding the optional seedsDomain object, which is null when the reply
   * carries no value for it.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry, marked optional by the true argument, which is why the constructor accepts a null
     * seedsDomain.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("seedsDomain", "seedsDomain", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final SeedsDomain seedsDomain;

    /**
     * Lazy caches: $toString and the hash pair are computed on first use; every field is final, so
     * a cached value stays accurate, and concurrent first calls merely compute the same value
     * twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SeedsDomain seedsDomain) {
      this.seedsDomain = seedsDomain;
    }

    public SeedsDomain seedsDomain() {
      return this.seedsDomain;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the field when seedsDomain is absent, mirroring the optional flag in
          // $responseFields.
          writer.writeObject($responseFields[0], seedsDomain != null ? seedsDomain.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "seedsDomain=" + seedsDomain
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PostSeedProductMutation.Data) {
        PostSeedProductMutation.Data that = (PostSeedProductMutation.Data) o;
        // Null-safe comparison, so two Data objects whose seedsDomain are both null are equal.
        return ((this.seedsDomain == null) ? (that.seedsDomain == null) : this.seedsDomain.equals(that.seedsDomain));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with seedsDomain null, h = 1 * 1000003 ^ 0 = 1000003, and that value is cached
      // and returned by every later call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (seedsDomain == null) ? 0 : seedsDomain.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PostSeedProductMutation.Data> {
      /**
       * Created once per Data.Mapper and reused by each map call.
       */
      final SeedsDomain.Mapper seedsDomainFieldMapper = new SeedsDomain.Mapper();

      @Override
      public PostSeedProductMutation.Data map(ResponseReader reader) {
        // Passes the nested reader to readObject, which uses it to build a SeedsDomain from that
        // object's own fields.
        final SeedsDomain seedsDomain = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SeedsDomain>() {
          @Override
          public SeedsDomain read(ResponseReader reader) {
            return seedsDomainFieldMapper.map(reader);
          }
        });
        return new PostSeedProductMutation.Data(seedsDomain);
      }
    }
  }

  /**
   * Intermediate object that wraps the createSeedProduct result together with its GraphQL
   * __typename.
   */
  public static class SeedsDomain {
    /**
     * Index 0 is the required __typename and index 1 the optional createSeedProduct; the argument
     * map binds the field's input argument to the operation variable named "input", the kind
     * "Variable" marking it as a reference rather than a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("createSeedProduct", "createSeedProduct", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
       .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final CreateSeedProduct createSeedProduct;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SeedsDomain(String __typename, CreateSeedProduct createSeedProduct) {
      // __typename is required by $responseFields, so a null throws at construction instead of
      // later in equals or hashCode, which dereference it directly.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.createSeedProduct = createSeedProduct;
    }

    public String __typename() {
      return this.__typename;
    }

    public CreateSeedProduct createSeedProduct() {
      return this.createSeedProduct;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null createSeedProduct is written as null, in line with its optional flag.
          writer.writeObject($responseFields[1], createSeedProduct != null ? createSeedProduct.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SeedsDomain{"
          + "__typename=" + __typename + ", "
          + "createSeedProduct=" + createSeedProduct
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SeedsDomain) {
        SeedsDomain that = (SeedsDomain) o;
        // __typename is compared directly because the constructor guarantees it is non-null; only
        // createSeedProduct needs the null-safe form.
        return this.__typename.equals(that.__typename)
         && ((this.createSeedProduct == null) ? (that.createSeedProduct == null) : this.createSeedProduct.equals(that.createSeedProduct));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field folds in by multiply then XOR with wrapping int overflow: h starts at 1,
      // becomes 1000003, XORs the __typename hash, is multiplied by 1000003 again and XORs the
      // createSeedProduct hash, or 0 when it is null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (createSeedProduct == null) ? 0 : createSeedProduct.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SeedsDomain> {
      final CreateSeedProduct.Mapper createSeedProductFieldMapper = new CreateSeedProduct.Mapper();

      @Override
      public SeedsDomain map(ResponseReader reader) {
        // Reads fields in table order: __typename first, then the nested object through the
        // CreateSeedProduct mapper held by this Mapper.
        final String __typename = reader.readString($responseFields[0]);
        final CreateSeedProduct createSeedProduct = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CreateSeedProduct>() {
          @Override
          public CreateSeedProduct read(ResponseReader reader) {
            return createSeedProductFieldMapper.map(reader);
          }
        });
        return new SeedsDomain(__typename, createSeedProduct);
      }
    }
  }

  /**
   * The created seed product as the server returns it: ids use CustomType.ID, timestamps DATETIME,
   * four string fields become BreedingMethod, RelativeMaturityMethod, ItemStatus and
   * DataLegitimacy values, and relativeMaturity is a FloatValue read through VALUEUNIT.
   */
  public static class CreateSeedProduct {
    /**
     * Fifteen fields in query order; only relativeMaturityMethod (5), relativeMaturity (6) and
     * brandId (7) are marked optional, matching the three fields the constructor leaves unchecked.
     * The marshaller and Mapper address entries by these indexes, so inserting a field means
     * renumbering both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("breedingMethod", "breedingMethod", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("cropId", "cropId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("relativeMaturityMethod", "relativeMaturityMethod", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("relativeMaturity", "relativeMaturity", null, true, CustomType.VALUEUNIT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("brandId", "brandId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("traitIds", "traitIds", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("treatmentIds", "treatmentIds", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("tenantId", "tenantId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("itemStatus", "itemStatus", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("dataLegitimacy", "dataLegitimacy", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final BreedingMethod breedingMethod;

    final String cropId;

    final RelativeMaturityMethod relativeMaturityMethod;

    final com.elnodor.android.camel.units.FloatValue relativeMaturity;

    final String brandId;

    final List<String> traitIds;

    final List<String> treatmentIds;

    final String tenantId;

    final ItemStatus itemStatus;

    final DataLegitimacy dataLegitimacy;

    final String createdAt;

    final String updatedAt;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreateSeedProduct(String __typename, String id, String name,
        BreedingMethod breedingMethod, String cropId,
        RelativeMaturityMethod relativeMaturityMethod,
        com.elnodor.android.camel.units.FloatValue relativeMaturity,
        String brandId, List<String> traitIds, List<String> treatmentIds,
        String tenantId, ItemStatus itemStatus, DataLegitimacy dataLegitimacy,
        String createdAt, String updatedAt) {
      // Every non-optional field is checked; because the Mapper passes null through for a missing
      // value, a reply lacking, say, name fails here instead of yielding a partial object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.breedingMethod = Utils.checkNotNull(breedingMethod, "breedingMethod == null");
      this.cropId = Utils.checkNotNull(cropId, "cropId == null");
      this.relativeMaturityMethod = relativeMaturityMethod;
      this.relativeMaturity = relativeMaturity;
      this.brandId = brandId;
      // The lists themselves must be present, but their items are not checked, and an empty list
      // passes.
      this.traitIds = Utils.checkNotNull(traitIds, "traitIds == null");
      this.treatmentIds = Utils.checkNotNull(treatmentIds, "treatmentIds == null");
      this.tenantId = Utils.checkNotNull(tenantId, "tenantId == null");
      this.itemStatus = Utils.checkNotNull(itemStatus, "itemStatus == null");
      this.dataLegitimacy = Utils.checkNotNull(dataLegitimacy, "dataLegitimacy == null");
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.updatedAt = Utils.checkNotNull(updatedAt, "updatedAt == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public BreedingMethod breedingMethod() {
      return this.breedingMethod;
    }

    public String cropId() {
      return this.cropId;
    }

    public RelativeMaturityMethod relativeMaturityMethod() {
      return this.relativeMaturityMethod;
    }

    public com.elnodor.android.camel.units.FloatValue relativeMaturity() {
      return this.relativeMaturity;
    }

    public String brandId() {
      return this.brandId;
    }

    public List<String> traitIds() {
      return this.traitIds;
    }

    public List<String> treatmentIds() {
      return this.treatmentIds;
    }

    public String tenantId() {
      return this.tenantId;
    }

    public ItemStatus itemStatus() {
      return this.itemStatus;
    }

    public DataLegitimacy dataLegitimacy() {
      return this.dataLegitimacy;
    }

    public String createdAt() {
      return this.createdAt;
    }

    public String updatedAt() {
      return this.updatedAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds because entry 1 was built with forCustomType, so the ID goes out
          // through its custom type rather than as a plain string.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          // rawValue() needs no null check because the constructor forbids a null breedingMethod;
          // the optional relativeMaturityMethod two lines down gets a check instead.
          writer.writeString($responseFields[3], breedingMethod.rawValue());
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], cropId);
          writer.writeString($responseFields[5], relativeMaturityMethod != null ? relativeMaturityMethod.rawValue() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], relativeMaturity);
          writer.writeString($responseFields[7], brandId);
          // Each item is written as CustomType.ID, the same type the Mapper uses to read traitIds
          // and treatmentIds back.
          writer.writeList($responseFields[8], traitIds, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeCustom(CustomType.ID, item);
              }
            }
          });
          writer.writeList($responseFields[9], treatmentIds, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeCustom(CustomType.ID, item);
              }
            }
          });
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], tenantId);
          // Enums go out as their raw strings, the same form the Mapper hands to safeValueOf when
          // reading.
          writer.writeString($responseFields[11], itemStatus.rawValue());
          writer.writeString($responseFields[12], dataLegitimacy.rawValue());
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[13], createdAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[14], updatedAt);
        }
      };
    }

    @Override
    public String toString() {
      // Built once; the lists print through their own toString.
      if ($toString == null) {
        $toString = "CreateSeedProduct{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "breedingMethod=" + breedingMethod + ", "
          + "cropId=" + cropId + ", "
          + "relativeMaturityMethod=" + relativeMaturityMethod + ", "
          + "relativeMaturity=" + relativeMaturity + ", "
          + "brandId=" + brandId + ", "
          + "traitIds=" + traitIds + ", "
          + "treatmentIds=" + treatmentIds + ", "
          + "tenantId=" + tenantId + ", "
          + "itemStatus=" + itemStatus + ", "
          + "dataLegitimacy=" + dataLegitimacy + ", "
          + "createdAt=" + createdAt + ", "
          + "updatedAt=" + updatedAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateSeedProduct) {
        CreateSeedProduct that = (CreateSeedProduct) o;
        // Required fields compare directly and the three optional ones null-safely; the lists
        // compare element by element, in order.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.breedingMethod.equals(that.breedingMethod)
         && this.cropId.equals(that.cropId)
         && ((this.relativeMaturityMethod == null) ? (that.relativeMaturityMethod == null) : this.relativeMaturityMethod.equals(that.relativeMaturityMethod))
         && ((this.relativeMaturity == null) ? (that.relativeMaturity == null) : this.relativeMaturity.equals(that.relativeMaturity))
         && ((this.brandId == null) ? (that.brandId == null) : this.brandId.equals(that.brandId))
         && this.traitIds.equals(that.traitIds)
         && this.treatmentIds.equals(that.treatmentIds)
         && this.tenantId.equals(that.tenantId)
         && this.itemStatus.equals(that.itemStatus)
         && this.dataLegitimacy.equals(that.dataLegitimacy)
         && this.createdAt.equals(that.createdAt)
         && this.updatedAt.equals(that.updatedAt);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the fifteen fields in the same order as equals, each optional field adding 0 when
      // null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= breedingMethod.hashCode();
        h *= 1000003;
        h ^= cropId.hashCode();
        h *= 1000003;
        h ^= (relativeMaturityMethod == null) ? 0 : relativeMaturityMethod.hashCode();
        h *= 1000003;
        h ^= (relativeMaturity == null) ? 0 : relativeMaturity.hashCode();
        h *= 1000003;
        h ^= (brandId == null) ? 0 : brandId.hashCode();
        h *= 1000003;
        h ^= traitIds.hashCode();
        h *= 1000003;
        h ^= treatmentIds.hashCode();
        h *= 1000003;
        h ^= tenantId.hashCode();
        h *= 1000003;
        h ^= itemStatus.hashCode();
        h *= 1000003;
        h ^= dataLegitimacy.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= updatedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateSeedProduct> {
      @Override
      public CreateSeedProduct map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final BreedingMethod breedingMethod;
        // Enum fields are read as raw strings and converted only when present; a null string
        // leaves the enum null, which the constructor then rejects for breedingMethod, itemStatus
        // and dataLegitimacy.
        final String $breedingMethod = reader.readString($responseFields[3]);
        breedingMethod = $breedingMethod != null ? BreedingMethod.safeValueOf($breedingMethod) : null;
        final String cropId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final RelativeMaturityMethod relativeMaturityMethod;
        final String $relativeMaturityMethod = reader.readString($responseFields[5]);
        relativeMaturityMethod = $relativeMaturityMethod != null ? RelativeMaturityMethod.safeValueOf($relativeMaturityMethod) : null;
        // The cast assumes the adapter for VALUEUNIT yields a FloatValue; any other result fails
        // here with ClassCastException.
        final com.elnodor.android.camel.units.FloatValue relativeMaturity = (com.elnodor.android.camel.units.FloatValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String brandId = reader.readString($responseFields[7]);
        // Items are read one at a time through the ID custom type, mirroring the list writer in
        // marshaller().
        final List<String> traitIds = reader.readList($responseFields[8], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readCustomType(CustomType.ID);
          }
        });
        final List<String> treatmentIds = reader.readList($responseFields[9], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readCustomType(CustomType.ID);
          }
        });
        // tenantId, createdAt and updatedAt come through their custom types and are required, so a
        // missing one fails in the constructor.
        final String tenantId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        final ItemStatus itemStatus;
        final String $itemStatus = reader.readString($responseFields[11]);
        itemStatus = $itemStatus != null ? ItemStatus.safeValueOf($itemStatus) : null;
        final DataLegitimacy dataLegitimacy;
        final String $dataLegitimacy = reader.readString($responseFields[12]);
        dataLegitimacy = $dataLegitimacy != null ? DataLegitimacy.safeValueOf($dataLegitimacy) : null;
        final String createdAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[13]);
        final String updatedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[14]);
        // Argument order must match the constructor's parameter list; many neighbouring parameters
        // are String, so a swapped pair would still compile.
        return new CreateSeedProduct(__typename, id, name, breedingMethod, cropId, relativeMaturityMethod, relativeMaturity, brandId, traitIds, treatmentIds, tenantId, itemStatus, dataLegitimacy, createdAt, updatedAt);
      }
    }
  }
}
