/*
 * Describes one GraphQL query with no variables that fetches seed products, seed brands and crops,
 * and converts the response into value objects with final fields and back. SproutQuery supplies
 * the query text, identifier and name through the Query interface, and responseFieldMapper()
 * returns a Data.Mapper. That mapper walks the response from the top down. Each nested Mapper
 * reads its own $responseFields by index and passes child objects and list items to the next
 * Mapper: Data, then SeedsDomain and ReferenceDomain, then the three list holders, then
 * SeedProduct, Brand and Crop. Each holder's marshaller() writes the same fields in the same
 * order. Every holder caches its toString and hashCode after the first call.
 */
package com.elnodor.android.camel.sprout;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.elnodor.android.camel.type.CustomType;
import com.elnodor.android.camel.type.DataLegitimacy;
import com.elnodor.android.camel.type.ItemStatus;
import com.elnodor.android.camel.type.RelativeMaturityMethod;
import com.elnodor.android.camel.units.FloatValue;

import java.util.Collections;
import java.util.List;

/**
 * The query both parses into and returns Data, so the first two type arguments are the same class
 * and wrapData has nothing to convert. The third argument is the plain Operation.Variables type
 * because the query takes no arguments.
 */
public final class SproutQuery implements Query<SproutQuery.Data, SproutQuery.Data, Operation.Variables> {
  /**
   * Identifier string that operationId() returns unchanged. Nothing in this class derives it from
   * QUERY_DOCUMENT, so the two values change independently of each other.
   */
  public static final String OPERATION_ID = "2230cd0808481044945a223247544fdb4d6990d0e54acf882e65fd69c075604d";

  /**
   * The text selects seedsDomain twice with different subfields. Under GraphQL field merging, the
   * two selections share one response key and take no arguments, so they arrive as a single
   * object. That is why Data holds one SeedsDomain carrying both seedProductList and brandList.
   * Aliases such as seedProductList: seedProducts rename response keys, and each alias reappears
   * as the first argument of the matching ResponseField factory. __typename is requested on every
   * object because every nested holder requires it.
   */
  public static final String QUERY_DOCUMENT = "query SproutQuery {\n"
      + "  seedsDomain {\n"
      + "    __typename\n"
      + "    seedProductList: seedProducts {\n"
      + "      __typename\n"
      + "      seedProduct: nodes {\n"
      + "        __typename\n"
      + "        id\n"
      + "        cropId\n"
      + "        brandId\n"
      + "        updatedAt\n"
      + "        tenantId\n"
      + "        name\n"
      + "        relativeMaturity\n"
      + "        relativeMaturityMethod\n"
      + "        itemStatus\n"
      + "        dataLegitimacy\n"
      + "        createdAt\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "  seedsDomain {\n"
      + "    __typename\n"
      + "    brandList: seedBrands {\n"
      + "      __typename\n"
      + "      brand: nodes {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "        updatedAt\n"
      + "        itemStatus\n"
      + "        dataLegitimacy\n"
      + "        createdAt\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "  referenceDomain {\n"
      + "    __typename\n"
      + "    cropList: crops {\n"
      + "      __typename\n"
      + "      crop: nodes {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "        updatedAt\n"
      + "        itemStatus\n"
      + "        dataLegitimacy\n"
      + "        createdAt\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Shared single instance behind name(). Its string is the operation name as written after the
   * query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SproutQuery";
    }
  };

  /**
   * Operation.EMPTY_VARIABLES matches the argument-free query text. variables() hands back this
   * same instance on every call instead of creating a new one.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call builds a new Data.Mapper, and that mapper's field initializers build the whole
    // chain of child mappers. No mapper state is shared between calls of this method.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Identity conversion: the parsed Data is already the result type declared in the class
    // signature.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for building the query. Builder's constructor is package-private, so code outside
   * this package must come through here.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds no settings because the query has no variables. build() returns a new SproutQuery each
   * time, and all of them carry the same shared constants.
   */
  public static final class Builder {
    Builder() {
    }

    public SproutQuery build() {
      return new SproutQuery();
    }
  }

  /**
   * Root of the parsed response. Its two children are the only top-level fields here that may be
   * null, so equals, hashCode and the marshaller all guard against null for them.
   */
  public static class Data implements Operation.Data {
    /**
     * Arguments are response key, schema field name, no arguments, optional flag and no
     * conditions. Both entries pass optional true, unlike every nested field in this file. Mapper
     * and marshaller address these entries by position, so reordering the array changes which
     * field each index reads or writes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("seedsDomain", "seedsDomain", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("referenceDomain", "referenceDomain", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null because its ResponseField is optional and the constructor does not check it.
     */
    final SeedsDomain seedsDomain;

    final ReferenceDomain referenceDomain;

    /**
     * Filled on the first toString() call and returned on later calls. Being volatile, a value
     * written by one thread is visible to threads that read it afterwards.
     */
    private transient volatile String $toString;

    /**
     * Holds the computed hash. It is meaningful only once $hashCodeMemoized reads true.
     */
    private transient volatile int $hashCode;

    /**
     * Set after $hashCode is written, so a thread that sees true through this volatile read also
     * sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(SeedsDomain seedsDomain, ReferenceDomain referenceDomain) {
      this.seedsDomain = seedsDomain;
      this.referenceDomain = referenceDomain;
    }

    public SeedsDomain seedsDomain() {
      return this.seedsDomain;
    }

    public ReferenceDomain referenceDomain() {
      return this.referenceDomain;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing child is written as a null object rather than skipped, so the field still
          // appears in the output. Otherwise the child's own marshaller writes its subtree.
          writer.writeObject($responseFields[0], seedsDomain != null ? seedsDomain.marshaller() : null);
          writer.writeObject($responseFields[1], referenceDomain != null ? referenceDomain.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads calling at once may each build the string. Both read the same final fields,
      // and whichever write lands last is the one kept.
      if ($toString == null) {
        $toString = "Data{"
          + "seedsDomain=" + seedsDomain + ", "
          + "referenceDomain=" + referenceDomain
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Each side compares equal when both values are null or when equals agrees. The matching
        // null handling in hashCode keeps equal objects on equal hashes.
        return ((this.seedsDomain == null) ? (that.seedsDomain == null) : this.seedsDomain.equals(that.seedsDomain))
         && ((this.referenceDomain == null) ? (that.referenceDomain == null) : this.referenceDomain.equals(that.referenceDomain));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked value when both children are null: h=1, times 1000003 gives 1000003, XOR 0 leaves
      // it unchanged. Times 1000003 again gives 1000006000009, which wraps in 32-bit int
      // arithmetic to -721379959, and the final XOR 0 leaves -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (seedsDomain == null) ? 0 : seedsDomain.hashCode();
        h *= 1000003;
        h ^= (referenceDomain == null) ? 0 : referenceDomain.hashCode();
        $hashCode = h;
        // The order matters. Writing the flag before the hash could let another thread see true
        // and return a stale zero.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Creates its two child mappers once per Mapper instance and reuses them for the single object
     * each one reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SeedsDomain.Mapper seedsDomainFieldMapper = new SeedsDomain.Mapper();

      final ReferenceDomain.Mapper referenceDomainFieldMapper = new ReferenceDomain.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject positions a nested reader on the seedsDomain object and calls back into the
        // child mapper. Whatever readObject returns, including null, is passed straight into Data
        // because this field is optional.
        final SeedsDomain seedsDomain = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SeedsDomain>() {
          @Override
          public SeedsDomain read(ResponseReader reader) {
            return seedsDomainFieldMapper.map(reader);
          }
        });
        final ReferenceDomain referenceDomain = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ReferenceDomain>() {
          @Override
          public ReferenceDomain read(ResponseReader reader) {
            return referenceDomainFieldMapper.map(reader);
          }
        });
        // Children are read in array order, seedsDomain first, then referenceDomain, and then
        // combined.
        return new Data(seedsDomain, referenceDomain);
      }
    }
  }

  /**
   * One object that answers both seedsDomain selections in the query: seedProductList comes from
   * the first selection and brandList from the second.
   */
  public static class SeedsDomain {
    /**
     * All three entries are non-optional. The response keys seedProductList and brandList differ
     * from the schema fields seedProducts and seedBrands because of the aliases in QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("seedProductList", "seedProducts", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("brandList", "seedBrands", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final SeedProductList seedProductList;

    final BrandList brandList;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SeedsDomain(String __typename, SeedProductList seedProductList, BrandList brandList) {
      // Utils.checkNotNull throws with the given message when the value is null. A response
      // lacking any of these three values therefore fails during mapping, not later.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.seedProductList = Utils.checkNotNull(seedProductList, "seedProductList == null");
      this.brandList = Utils.checkNotNull(brandList, "brandList == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public SeedProductList seedProductList() {
      return this.seedProductList;
    }

    public BrandList brandList() {
      return this.brandList;
    }

    /**
     * Writes with no null checks because the constructor guarantees all three fields are non-null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], seedProductList.marshaller());
          writer.writeObject($responseFields[2], brandList.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SeedsDomain{"
          + "__typename=" + __typename + ", "
          + "seedProductList=" + seedProductList + ", "
          + "brandList=" + brandList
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
        // Compares fields directly with equals, relying on the constructor having rejected nulls.
        // A nested list holder is equal only when its own equals agrees.
        return this.__typename.equals(that.__typename)
         && this.seedProductList.equals(that.seedProductList)
         && this.brandList.equals(that.brandList);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR steps as Data.hashCode, with one step per field in
      // declaration order. Swapping two fields therefore changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= seedProductList.hashCode();
        h *= 1000003;
        h ^= brandList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SeedsDomain> {
      final SeedProductList.Mapper seedProductListFieldMapper = new SeedProductList.Mapper();

      final BrandList.Mapper brandListFieldMapper = new BrandList.Mapper();

      @Override
      public SeedsDomain map(ResponseReader reader) {
        // Reads __typename before the two lists, following the index order of $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final SeedProductList seedProductList = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SeedProductList>() {
          @Override
          public SeedProductList read(ResponseReader reader) {
            return seedProductListFieldMapper.map(reader);
          }
        });
        final BrandList brandList = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<BrandList>() {
          @Override
          public BrandList read(ResponseReader reader) {
            return brandListFieldMapper.map(reader);
          }
        });
        return new SeedsDomain(__typename, seedProductList, brandList);
      }
    }
  }

  /**
   * Wraps the nodes array of seedProducts. The alias in the query renames nodes to seedProduct in
   * the response.
   */
  public static class SeedProductList {
    /**
     * forList marks the second entry as a list field, so the mapper reads it with readList rather
     * than readObject.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("seedProduct", "nodes", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<SeedProduct> seedProduct;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SeedProductList(String __typename, List<SeedProduct> seedProduct) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Only the list reference is checked for null. Null elements inside it are not rejected
      // here.
      this.seedProduct = Utils.checkNotNull(seedProduct, "seedProduct == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<SeedProduct> seedProduct() {
      return this.seedProduct;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeList passes the list back into this callback together with an item writer. The
          // raw List parameter is cast to List<SeedProduct>, which holds because the list handed
          // over is this object's own seedProduct field.
          writer.writeList($responseFields[1], seedProduct, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SeedProduct $item : (List<SeedProduct>) items) {
                // Each product serializes itself through its own marshaller. A null element would
                // throw NullPointerException at this call.
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SeedProductList{"
          + "__typename=" + __typename + ", "
          + "seedProduct=" + seedProduct
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SeedProductList) {
        SeedProductList that = (SeedProductList) o;
        // List.equals compares elements pairwise in order, so the same products in a different
        // order make two holders unequal.
        return this.__typename.equals(that.__typename)
         && this.seedProduct.equals(that.seedProduct);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // List.hashCode depends on the order of elements, which matches the order-sensitive
        // equals.
        h ^= seedProduct.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SeedProductList> {
      /**
       * One SeedProduct.Mapper serves every element in the list, so the mapper must keep no
       * per-element state between calls.
       */
      final SeedProduct.Mapper seedProductFieldMapper = new SeedProduct.Mapper();

      @Override
      public SeedProductList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this ListReader once per array element. Each element is read as an object
        // and handed to the shared seedProductFieldMapper, and the results are collected in
        // response order.
        final List<SeedProduct> seedProduct = reader.readList($responseFields[1], new ResponseReader.ListReader<SeedProduct>() {
          @Override
          public SeedProduct read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SeedProduct>() {
              @Override
              public SeedProduct read(ResponseReader reader) {
                return seedProductFieldMapper.map(reader);
              }
            });
          }
        });
        return new SeedProductList(__typename, seedProduct);
      }
    }
  }

  /**
   * One product node. Three of its twelve fields may be null, and three enum fields travel as raw
   * strings that are converted while mapping.
   */
  public static class SeedProduct {
    /**
     * Only brandId, relativeMaturity and relativeMaturityMethod are optional. The custom-type
     * entries name CustomType.ID, DATETIME or VALUEUNIT, which select the custom type adapter.
     * brandId is a plain string, unlike cropId and tenantId, which are ID custom types.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("cropId", "cropId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("brandId", "brandId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("tenantId", "tenantId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("relativeMaturity", "relativeMaturity", null, true, CustomType.VALUEUNIT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("relativeMaturityMethod", "relativeMaturityMethod", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("itemStatus", "itemStatus", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("dataLegitimacy", "dataLegitimacy", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String cropId;

    final String brandId;

    final String updatedAt;

    final String tenantId;

    final String name;

    /**
     * Nullable value typed by the VALUEUNIT custom type. The mapper casts whatever the adapter
     * returns to FloatValue.
     */
    final FloatValue relativeMaturity;

    /**
     * Nullable enum. The mapper converts a non-null raw string with
     * RelativeMaturityMethod.safeValueOf.
     */
    final RelativeMaturityMethod relativeMaturityMethod;

    final ItemStatus itemStatus;

    final DataLegitimacy dataLegitimacy;

    final String createdAt;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * brandId, relativeMaturity and relativeMaturityMethod are stored without checks. Every other
     * argument goes through checkNotNull, which matches the optional flags in $responseFields.
     */
    public SeedProduct(String __typename, String id, String cropId, String brandId,
        String updatedAt, String tenantId, String name, FloatValue relativeMaturity,
        RelativeMaturityMethod relativeMaturityMethod, ItemStatus itemStatus,
        DataLegitimacy dataLegitimacy, String createdAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.cropId = Utils.checkNotNull(cropId, "cropId == null");
      this.brandId = brandId;
      this.updatedAt = Utils.checkNotNull(updatedAt, "updatedAt == null");
      this.tenantId = Utils.checkNotNull(tenantId, "tenantId == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.relativeMaturity = relativeMaturity;
      this.relativeMaturityMethod = relativeMaturityMethod;
      this.itemStatus = Utils.checkNotNull(itemStatus, "itemStatus == null");
      this.dataLegitimacy = Utils.checkNotNull(dataLegitimacy, "dataLegitimacy == null");
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String cropId() {
      return this.cropId;
    }

    public String brandId() {
      return this.brandId;
    }

    public String updatedAt() {
      return this.updatedAt;
    }

    public String tenantId() {
      return this.tenantId;
    }

    public String name() {
      return this.name;
    }

    public FloatValue relativeMaturity() {
      return this.relativeMaturity;
    }

    public RelativeMaturityMethod relativeMaturityMethod() {
      return this.relativeMaturityMethod;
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

    /**
     * Writes fields in index order. The casts to CustomTypeField work because the entries at
     * indices 1, 2, 4, 5, 7 and 11 were built with forCustomType. Enum fields are written back as
     * rawValue() strings, the same form the mapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], cropId);
          writer.writeString($responseFields[3], brandId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], updatedAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], tenantId);
          writer.writeString($responseFields[6], name);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], relativeMaturity);
          // The only enum that may be null, so it is the only one checked before rawValue() is
          // called.
          writer.writeString($responseFields[8], relativeMaturityMethod != null ? relativeMaturityMethod.rawValue() : null);
          writer.writeString($responseFields[9], itemStatus.rawValue());
          writer.writeString($responseFields[10], dataLegitimacy.rawValue());
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], createdAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SeedProduct{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "cropId=" + cropId + ", "
          + "brandId=" + brandId + ", "
          + "updatedAt=" + updatedAt + ", "
          + "tenantId=" + tenantId + ", "
          + "name=" + name + ", "
          + "relativeMaturity=" + relativeMaturity + ", "
          + "relativeMaturityMethod=" + relativeMaturityMethod + ", "
          + "itemStatus=" + itemStatus + ", "
          + "dataLegitimacy=" + dataLegitimacy + ", "
          + "createdAt=" + createdAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SeedProduct) {
        SeedProduct that = (SeedProduct) o;
        // Fields that must be non-null use equals directly. The three optional ones use the
        // null-aware form, so two products both lacking brandId can still be equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.cropId.equals(that.cropId)
         && ((this.brandId == null) ? (that.brandId == null) : this.brandId.equals(that.brandId))
         && this.updatedAt.equals(that.updatedAt)
         && this.tenantId.equals(that.tenantId)
         && this.name.equals(that.name)
         && ((this.relativeMaturity == null) ? (that.relativeMaturity == null) : this.relativeMaturity.equals(that.relativeMaturity))
         && ((this.relativeMaturityMethod == null) ? (that.relativeMaturityMethod == null) : this.relativeMaturityMethod.equals(that.relativeMaturityMethod))
         && this.itemStatus.equals(that.itemStatus)
         && this.dataLegitimacy.equals(that.dataLegitimacy)
         && this.createdAt.equals(that.createdAt);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= cropId.hashCode();
        h *= 1000003;
        // Nullable fields contribute 0 when absent. A missing brandId therefore still moves the
        // running hash through the following multiply step.
        h ^= (brandId == null) ? 0 : brandId.hashCode();
        h *= 1000003;
        h ^= updatedAt.hashCode();
        h *= 1000003;
        h ^= tenantId.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (relativeMaturity == null) ? 0 : relativeMaturity.hashCode();
        h *= 1000003;
        h ^= (relativeMaturityMethod == null) ? 0 : relativeMaturityMethod.hashCode();
        h *= 1000003;
        h ^= itemStatus.hashCode();
        h *= 1000003;
        h ^= dataLegitimacy.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps no state between calls, so the single instance held by SeedProductList.Mapper can be
     * reused for every node.
     */
    public static final class Mapper implements ResponseFieldMapper<SeedProduct> {
      @Override
      public SeedProduct map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // These casts require the adapters set up for CustomType.ID and DATETIME to yield String.
        // Any other type fails here with ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String cropId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String brandId = reader.readString($responseFields[3]);
        final String updatedAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String tenantId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String name = reader.readString($responseFields[6]);
        // Requires the VALUEUNIT adapter to yield FloatValue for the cast to succeed. A null value
        // is allowed, since the field is optional.
        final FloatValue relativeMaturity = (FloatValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        // The three enum fields are read as plain strings and converted only when the constructor
        // is called.
        final String relativeMaturityMethod = reader.readString($responseFields[8]);
        final String itemStatus = reader.readString($responseFields[9]);
        final String dataLegitimacy = reader.readString($responseFields[10]);
        final String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
        // Each enum string is converted with safeValueOf only when it is non-null. A missing
        // itemStatus or dataLegitimacy stays null and is then rejected by the constructor's
        // checkNotNull. A missing relativeMaturityMethod stays null and is stored as null.
        return new SeedProduct(__typename, id, cropId, brandId, updatedAt, tenantId, name, relativeMaturity, relativeMaturityMethod != null ? RelativeMaturityMethod.safeValueOf(relativeMaturityMethod) : null, itemStatus != null ? ItemStatus.safeValueOf(itemStatus) : null, dataLegitimacy != null ? DataLegitimacy.safeValueOf(dataLegitimacy) : null, createdAt);
      }
    }
  }

  /**
   * Wraps the nodes array of seedBrands, renamed to brand in the response. It is built and
   * compared the same way as SeedProductList.
   */
  public static class BrandList {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("brand", "nodes", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Brand> brand;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BrandList(String __typename, List<Brand> brand) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The list must be non-null, but its elements are not checked.
      this.brand = Utils.checkNotNull(brand, "brand == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Brand> brand() {
      return this.brand;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The raw List is cast to List<Brand>, which holds because the list given to writeList
          // is this object's own brand field. Each element then writes itself.
          writer.writeList($responseFields[1], brand, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Brand $item : (List<Brand>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BrandList{"
          + "__typename=" + __typename + ", "
          + "brand=" + brand
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BrandList) {
        BrandList that = (BrandList) o;
        return this.__typename.equals(that.__typename)
         && this.brand.equals(that.brand);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= brand.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<BrandList> {
      /**
       * One Brand.Mapper instance maps every element of the list.
       */
      final Brand.Mapper brandFieldMapper = new Brand.Mapper();

      @Override
      public BrandList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Called once per element of the nodes array. Each element is read as an object and mapped
        // into a Brand, keeping response order.
        final List<Brand> brand = reader.readList($responseFields[1], new ResponseReader.ListReader<Brand>() {
          @Override
          public Brand read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Brand>() {
              @Override
              public Brand read(ResponseReader reader) {
                return brandFieldMapper.map(reader);
              }
            });
          }
        });
        return new BrandList(__typename, brand);
      }
    }
  }

  /**
   * One brand node. Every field is required, and updatedAt and createdAt are DATETIME custom
   * types, read with readCustomType.
   */
  public static class Brand {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("itemStatus", "itemStatus", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("dataLegitimacy", "dataLegitimacy", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String updatedAt;

    final ItemStatus itemStatus;

    final DataLegitimacy dataLegitimacy;

    final String createdAt;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Brand(String __typename, String id, String name, String updatedAt, ItemStatus itemStatus,
        DataLegitimacy dataLegitimacy, String createdAt) {
      // All seven values must be non-null, so a brand missing any field, including an enum string,
      // fails during mapping.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.updatedAt = Utils.checkNotNull(updatedAt, "updatedAt == null");
      this.itemStatus = Utils.checkNotNull(itemStatus, "itemStatus == null");
      this.dataLegitimacy = Utils.checkNotNull(dataLegitimacy, "dataLegitimacy == null");
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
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

    public String updatedAt() {
      return this.updatedAt;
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

    /**
     * Timestamps go through writeCustom, while the enums are written back as their rawValue()
     * strings.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], updatedAt);
          writer.writeString($responseFields[4], itemStatus.rawValue());
          writer.writeString($responseFields[5], dataLegitimacy.rawValue());
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], createdAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Brand{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "updatedAt=" + updatedAt + ", "
          + "itemStatus=" + itemStatus + ", "
          + "dataLegitimacy=" + dataLegitimacy + ", "
          + "createdAt=" + createdAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Brand) {
        Brand that = (Brand) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.updatedAt.equals(that.updatedAt)
         && this.itemStatus.equals(that.itemStatus)
         && this.dataLegitimacy.equals(that.dataLegitimacy)
         && this.createdAt.equals(that.createdAt);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= updatedAt.hashCode();
        h *= 1000003;
        h ^= itemStatus.hashCode();
        h *= 1000003;
        h ^= dataLegitimacy.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Brand> {
      @Override
      public Brand map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String updatedAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String itemStatus = reader.readString($responseFields[4]);
        final String dataLegitimacy = reader.readString($responseFields[5]);
        final String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        // A null enum string stays null and is then rejected by the constructor. Non-null strings
        // are converted with safeValueOf.
        return new Brand(__typename, id, name, updatedAt, itemStatus != null ? ItemStatus.safeValueOf(itemStatus) : null, dataLegitimacy != null ? DataLegitimacy.safeValueOf(dataLegitimacy) : null, createdAt);
      }
    }
  }

  /**
   * Holder for the referenceDomain selection, whose only requested child is the crops connection
   * under the alias cropList.
   */
  public static class ReferenceDomain {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cropList", "crops", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final CropList cropList;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ReferenceDomain(String __typename, CropList cropList) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A referenceDomain object without crops fails here, although the referenceDomain itself may
      // be absent from Data.
      this.cropList = Utils.checkNotNull(cropList, "cropList == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public CropList cropList() {
      return this.cropList;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The child marshaller is called without a null check because the constructor guarantees
          // cropList is present.
          writer.writeObject($responseFields[1], cropList.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReferenceDomain{"
          + "__typename=" + __typename + ", "
          + "cropList=" + cropList
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReferenceDomain) {
        ReferenceDomain that = (ReferenceDomain) o;
        return this.__typename.equals(that.__typename)
         && this.cropList.equals(that.cropList);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= cropList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReferenceDomain> {
      /**
       * One CropList.Mapper is created per ReferenceDomain.Mapper and reused for the single object
       * read.
       */
      final CropList.Mapper cropListFieldMapper = new CropList.Mapper();

      @Override
      public ReferenceDomain map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final CropList cropList = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CropList>() {
          @Override
          public CropList read(ResponseReader reader) {
            return cropListFieldMapper.map(reader);
          }
        });
        return new ReferenceDomain(__typename, cropList);
      }
    }
  }

  /**
   * Wraps the nodes array of crops, renamed to crop in the response. It mirrors SeedProductList
   * and BrandList.
   */
  public static class CropList {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("crop", "nodes", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Crop> crop;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CropList(String __typename, List<Crop> crop) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.crop = Utils.checkNotNull(crop, "crop == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Crop> crop() {
      return this.crop;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The raw List is cast to List<Crop>, which holds because the list handed over is this
          // object's own crop field. Each crop writes itself through its own marshaller.
          writer.writeList($responseFields[1], crop, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Crop $item : (List<Crop>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CropList{"
          + "__typename=" + __typename + ", "
          + "crop=" + crop
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CropList) {
        CropList that = (CropList) o;
        return this.__typename.equals(that.__typename)
         && this.crop.equals(that.crop);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= crop.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CropList> {
      final Crop.Mapper cropFieldMapper = new Crop.Mapper();

      @Override
      public CropList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Called once per array element. Each element is read as an object and mapped into a Crop
        // by the shared cropFieldMapper.
        final List<Crop> crop = reader.readList($responseFields[1], new ResponseReader.ListReader<Crop>() {
          @Override
          public Crop read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Crop>() {
              @Override
              public Crop read(ResponseReader reader) {
                return cropFieldMapper.map(reader);
              }
            });
          }
        });
        return new CropList(__typename, crop);
      }
    }
  }

  /**
   * One crop node. Unlike Brand and SeedProduct, its updatedAt and createdAt are plain strings,
   * not DATETIME custom types.
   */
  public static class Crop {
    /**
     * Only id uses a custom type here. Both timestamps are declared with forString, so no custom
     * type adapter touches them when reading or writing.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("updatedAt", "updatedAt", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("itemStatus", "itemStatus", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("dataLegitimacy", "dataLegitimacy", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("createdAt", "createdAt", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String updatedAt;

    final ItemStatus itemStatus;

    final DataLegitimacy dataLegitimacy;

    final String createdAt;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Crop(String __typename, String id, String name, String updatedAt, ItemStatus itemStatus,
        DataLegitimacy dataLegitimacy, String createdAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.updatedAt = Utils.checkNotNull(updatedAt, "updatedAt == null");
      this.itemStatus = Utils.checkNotNull(itemStatus, "itemStatus == null");
      this.dataLegitimacy = Utils.checkNotNull(dataLegitimacy, "dataLegitimacy == null");
      // All seven values are required, and a null from any of them stops mapping of the whole
      // response.
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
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

    public String updatedAt() {
      return this.updatedAt;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          // Timestamps are written with writeString, matching their forString entries. Writing
          // them with writeCustom would fail the CustomTypeField cast.
          writer.writeString($responseFields[3], updatedAt);
          writer.writeString($responseFields[4], itemStatus.rawValue());
          writer.writeString($responseFields[5], dataLegitimacy.rawValue());
          writer.writeString($responseFields[6], createdAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Crop{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "updatedAt=" + updatedAt + ", "
          + "itemStatus=" + itemStatus + ", "
          + "dataLegitimacy=" + dataLegitimacy + ", "
          + "createdAt=" + createdAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Crop) {
        Crop that = (Crop) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.updatedAt.equals(that.updatedAt)
         && this.itemStatus.equals(that.itemStatus)
         && this.dataLegitimacy.equals(that.dataLegitimacy)
         && this.createdAt.equals(that.createdAt);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= updatedAt.hashCode();
        h *= 1000003;
        h ^= itemStatus.hashCode();
        h *= 1000003;
        h ^= dataLegitimacy.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Crop> {
      @Override
      public Crop map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // Read as plain strings with no cast, unlike Brand.Mapper, where the same field names go
        // through readCustomType.
        final String updatedAt = reader.readString($responseFields[3]);
        final String itemStatus = reader.readString($responseFields[4]);
        final String dataLegitimacy = reader.readString($responseFields[5]);
        final String createdAt = reader.readString($responseFields[6]);
        // The enum strings are converted with safeValueOf when present. A null leads to the
        // constructor's checkNotNull rejecting the crop.
        return new Crop(__typename, id, name, updatedAt, itemStatus != null ? ItemStatus.safeValueOf(itemStatus) : null, dataLegitimacy != null ? DataLegitimacy.safeValueOf(dataLegitimacy) : null, createdAt);
      }
    }
  }
}
