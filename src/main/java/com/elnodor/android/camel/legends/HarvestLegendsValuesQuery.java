/*
 * Describes one GraphQL query for the Apollo runtime and the immutable Java objects its response
 * is read into. The constructor or Builder checks the three arguments and stores them in
 * Variables, whose marshaller writes them into the request that carries QUERY_DOCUMENT and
 * OPERATION_ID. On a response, responseFieldMapper hands back Data.Mapper, which descends through
 * field, season, harvest, mapLayer and legend, each Mapper reading its own $responseFields in
 * array order and passing the nested object to the child Mapper. Each entry of the legend's value
 * list is turned into one of five concrete classes by LegendValue.Mapper according to its
 * __typename. Every model class can be written back in response form through marshaller(), and
 * each caches its toString and hashCode.
 */
package com.elnodor.android.camel.legends;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.elnodor.android.camel.type.CustomType;
import com.elnodor.android.camel.type.HarvestMapLayerTypes;
import com.elnodor.android.camel.type.LegendReductionTypes;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HarvestLegendsValuesQuery implements Query<HarvestLegendsValuesQuery.Data, HarvestLegendsValuesQuery.Data, HarvestLegendsValuesQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is a plain constant that nothing here derives
   * from QUERY_DOCUMENT, so editing one of the two leaves the other as it was.
   */
  public static final String OPERATION_ID = "3cafffbbea303d2300c44589220274b0176ddea6f985ef8d1616d7ff1243e3a6";

  /**
   * Query text sent for this operation. Its variable names fieldId, seasonTag and type must match
   * the keys Variables puts into valueMap and the variableName entries in the $responseFields
   * argument maps. Each selected field must line up with a ResponseField read by one of the
   * Mappers below. __typename is requested at every level because each model constructor rejects a
   * null __typename and LegendValue.Mapper picks a class from it.
   */
  public static final String QUERY_DOCUMENT = "query HarvestLegendsValuesQuery($fieldId: ID!, $seasonTag: String!, $type: HarvestMapLayerTypes!) {\n"
      + "  field(id: $fieldId) {\n"
      + "    __typename\n"
      + "    season(seasonTag: $seasonTag) {\n"
      + "      __typename\n"
      + "      harvest {\n"
      + "        __typename\n"
      + "        mapLayer(type: $type) {\n"
      + "          __typename\n"
      + "          legend(deprecatedRawAndImperialUnitValues: true) {\n"
      + "            __typename\n"
      + "            precision\n"
      + "            reductionType\n"
      + "            unit\n"
      + "            legendValues {\n"
      + "              __typename\n"
      + "              color\n"
      + "              valueFormatted\n"
      + "              ... on NumberLegendValue {\n"
      + "                num\n"
      + "              }\n"
      + "              ... on DateTimeLegendValue {\n"
      + "                dateTime\n"
      + "              }\n"
      + "              ... on StringLegendValue {\n"
      + "                str\n"
      + "              }\n"
      + "              ... on NumberRangeLegendValue {\n"
      + "                min\n"
      + "                max\n"
      + "              }\n"
      + "            }\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Single shared anonymous instance, so name() returns the same object on every call and for
   * every query instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "HarvestLegendsValuesQuery";
    }
  };

  /**
   * Set once in the constructor and never reassigned, so variables() always returns this same
   * object.
   */
  private final HarvestLegendsValuesQuery.Variables variables;

  /**
   * Direct construction path. Utils.checkNotNull fails on the first null argument before Variables
   * is built, so a query instance never holds a null argument. Builder.build() ends up here as
   * well, which means the checks run twice on that path.
   */
  public HarvestLegendsValuesQuery(@NotNull String fieldId, @NotNull String seasonTag,
      @NotNull HarvestMapLayerTypes type) {
    Utils.checkNotNull(fieldId, "fieldId == null");
    Utils.checkNotNull(seasonTag, "seasonTag == null");
    Utils.checkNotNull(type, "type == null");
    variables = new HarvestLegendsValuesQuery.Variables(fieldId, seasonTag, type);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data serves as both the raw and the wrapped result type, so no conversion is needed and the
   * argument is returned as is.
   */
  @Override
  public HarvestLegendsValuesQuery.Data wrapData(HarvestLegendsValuesQuery.Data data) {
    return data;
  }

  @Override
  public HarvestLegendsValuesQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call. Creating it eagerly builds the whole chain of child
   * mappers (Field, Season, Harvest, MapLayer, Legend, LegendValue). None of them keeps
   * per-response state, so one mapper could parse many responses.
   */
  @Override
  public ResponseFieldMapper<HarvestLegendsValuesQuery.Data> responseFieldMapper() {
    return new HarvestLegendsValuesQuery.Data.Mapper();
  }

  @Override
  @NotNull
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the constructor for setting the three arguments one at a time.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder for the arguments. The setters accept any value, null included, and every check
   * is deferred to build().
   */
  public static final class Builder {
    private String fieldId;

    private String seasonTag;

    private HarvestMapLayerTypes type;

    Builder() {
    }

    /**
     * Returns this so calls can be chained. The value is stored unchecked, so a null only surfaces
     * when build() runs.
     */
    public Builder fieldId(@NotNull String fieldId) {
      this.fieldId = fieldId;
      return this;
    }

    public Builder seasonTag(@NotNull String seasonTag) {
      this.seasonTag = seasonTag;
      return this;
    }

    public Builder type(@NotNull HarvestMapLayerTypes type) {
      this.type = type;
      return this;
    }

    /**
     * Checks fieldId, then seasonTag, then type, and fails on the first one still null. For
     * example, a Builder given only fieldId fails with the message seasonTag == null.
     */
    public HarvestLegendsValuesQuery build() {
      Utils.checkNotNull(fieldId, "fieldId == null");
      Utils.checkNotNull(seasonTag, "seasonTag == null");
      Utils.checkNotNull(type, "type == null");
      return new HarvestLegendsValuesQuery(fieldId, seasonTag, type);
    }
  }

  /**
   * Immutable carrier of the query arguments. The runtime sees it both as a name-to-value map and
   * as a marshaller that writes the request variables.
   */
  public static final class Variables extends Operation.Variables {
    private final String fieldId;

    private final String seasonTag;

    private final HarvestMapLayerTypes type;

    /**
     * Holds the arguments keyed by their query variable names. LinkedHashMap keeps the insertion
     * order fieldId, seasonTag, type. The field is marked transient, so Java serialization skips
     * it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String fieldId, @NotNull String seasonTag, @NotNull HarvestMapLayerTypes type) {
      this.fieldId = fieldId;
      this.seasonTag = seasonTag;
      this.type = type;
      // The keys must equal the $-prefixed names in QUERY_DOCUMENT and the variableName values in
      // the argument maps below. The map stores the enum itself for type, while marshaller sends
      // its rawValue.
      this.valueMap.put("fieldId", fieldId);
      this.valueMap.put("seasonTag", seasonTag);
      this.valueMap.put("type", type);
    }

    public String fieldId() {
      return fieldId;
    }

    public String seasonTag() {
      return seasonTag;
    }

    public HarvestMapLayerTypes type() {
      return type;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map, so callers cannot add, remove or replace arguments.
      // Iteration follows the same three entries in insertion order.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // A new anonymous marshaller on each call. It reads the final fields of this Variables, so
      // every marshaller it returns writes the same three values.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // fieldId is written through the ID custom type, so the runtime's adapter for that
          // scalar formats it. This matches the ID! declaration of $fieldId in the query.
          writer.writeCustom("fieldId", CustomType.ID,fieldId);
          writer.writeString("seasonTag", seasonTag);
          // The enum is sent as its rawValue string to fill the HarvestMapLayerTypes! variable.
          // type cannot be null here because the query constructor checked it.
          writer.writeString("type", type.rawValue());
        }
      };
    }
  }

  /**
   * Root of the response. It holds the single field object, which is nullable in line with the
   * true optional flag on its ResponseField.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes how to read and write field. The nested map {id: {kind: Variable, variableName:
     * fieldId}} tells the runtime to bind the id argument to the fieldId variable rather than to a
     * literal. The true flag marks the field as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("field", "field", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "fieldId")
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Field field;

    /**
     * Cache for toString(). It is volatile so a string built on one thread is visible to others.
     * Because field never changes, a race only builds the same text twice.
     */
    private transient volatile String $toString;

    /**
     * Cached hash value, meaningful only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Separate marker for the hash cache. A computed hash can legitimately be 0, so $hashCode
     * itself cannot signal "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Field field) {
      this.field = field;
    }

    public Field field() {
      return this.field;
    }

    /**
     * Writes this object back in response form. A null field is passed to writeObject as a null
     * marshaller rather than being skipped.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], field != null ? field.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call only. String concatenation invokes Field.toString, so the whole nested
      // tree is rendered, and each level caches its own text along the way.
      if ($toString == null) {
        $toString = "Data{"
          + "field=" + field
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The instanceof test also admits subclasses. A null argument fails instanceof and falls
      // through to false.
      if (o instanceof HarvestLegendsValuesQuery.Data) {
        HarvestLegendsValuesQuery.Data that = (HarvestLegendsValuesQuery.Data) o;
        // Two null fields count as equal. Otherwise Field.equals decides, which recurses through
        // the whole response tree.
        return ((this.field == null) ? (that.field == null) : this.field.equals(that.field));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. h starts at 1, is multiplied by 1000003 and then xored with the field hash.
      // With a null field, h = 1 * 1000003 ^ 0 = 1000003. The value is stored before the flag is
      // set, so a thread that reads the volatile flag as true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (field == null) ? 0 : field.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Parses the root object. The Field.Mapper is created once with this mapper and reused on
     * every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<HarvestLegendsValuesQuery.Data> {
      final Field.Mapper fieldFieldMapper = new Field.Mapper();

      @Override
      public HarvestLegendsValuesQuery.Data map(ResponseReader reader) {
        // $responseFields[0] tells the reader which key to look up and which argument map it
        // carries. The inner ObjectReader hands the nested reader to Field.Mapper, so the object
        // is parsed against Field's own field list.
        final Field field = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Field>() {
          @Override
          public Field read(ResponseReader reader) {
            return fieldFieldMapper.map(reader);
          }
        });
        return new HarvestLegendsValuesQuery.Data(field);
      }
    }
  }

  /**
   * Object selected by field(id:). It carries its __typename and the nullable season selected
   * through the seasonTag variable.
   */
  public static class Field {
    /**
     * Index 0 is __typename, required because its optional flag is false. Index 1 is season, whose
     * seasonTag argument is bound to the seasonTag variable. marshaller and Mapper address these
     * entries by index, so the order of this array is part of the contract.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("season", "season", new UnmodifiableMapBuilder<String, Object>(1)
        .put("seasonTag", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "seasonTag")
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Season season;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Field(@NotNull String __typename, @Nullable Season season) {
      // Utils.checkNotNull returns its argument when it is non-null and fails with the given
      // message otherwise. season, by contrast, is stored even when null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.season = season;
    }

    public String __typename() {
      return this.__typename;
    }

    public Season season() {
      return this.season;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Written in the same order as $responseFields, using the same entries the Mapper reads.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], season != null ? season.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Field{"
          + "__typename=" + __typename + ", "
          + "season=" + season
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Field) {
        Field that = (Field) o;
        // __typename is compared directly because the constructor guarantees it is non-null, while
        // season uses the null-safe form.
        return this.__typename.equals(that.__typename)
         && ((this.season == null) ? (that.season == null) : this.season.equals(that.season));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode with one more round: h = ((1 * 1000003) ^ __typename hash) *
      // 1000003 ^ season hash, where a null season contributes 0. int overflow simply wraps, as
      // Java int arithmetic does. The result only has to agree with equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (season == null) ? 0 : season.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename first and then season, matching the index order of $responseFields.
     */
    public static final class Mapper implements ResponseFieldMapper<Field> {
      final Season.Mapper seasonFieldMapper = new Season.Mapper();

      @Override
      public Field map(ResponseReader reader) {
        // A null here makes the Field constructor below fail, so a response without __typename
        // cannot produce a Field.
        final String __typename = reader.readString($responseFields[0]);
        final Season season = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Season>() {
          @Override
          public Season read(ResponseReader reader) {
            return seasonFieldMapper.map(reader);
          }
        });
        return new Field(__typename, season);
      }
    }
  }

  /**
   * Season selected by seasonTag. It holds the nullable harvest object.
   */
  public static class Season {
    /**
     * harvest takes no arguments, hence the null argument map. The true flag lets the harvest be
     * absent.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("harvest", "harvest", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Harvest harvest;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Season(@NotNull String __typename, @Nullable Harvest harvest) {
      // Only __typename is enforced. A null harvest is a valid state and is handled by every
      // member below.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.harvest = harvest;
    }

    public String __typename() {
      return this.__typename;
    }

    public Harvest harvest() {
      return this.harvest;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null harvest is written as a null object through the same ResponseField used for
          // reading.
          writer.writeObject($responseFields[1], harvest != null ? harvest.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Season{"
          + "__typename=" + __typename + ", "
          + "harvest=" + harvest
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Season) {
        Season that = (Season) o;
        // Null-safe comparison of harvest. Two seasons without a harvest are equal when their
        // __typename values match.
        return this.__typename.equals(that.__typename)
         && ((this.harvest == null) ? (that.harvest == null) : this.harvest.equals(that.harvest));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of multiply-then-xor, with 0 standing in for a null harvest. Swapping the
      // rounds would change every hash value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (harvest == null) ? 0 : harvest.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The Harvest.Mapper is built once with this mapper, so each nested harvest is parsed by the
     * same instance.
     */
    public static final class Mapper implements ResponseFieldMapper<Season> {
      final Harvest.Mapper harvestFieldMapper = new Harvest.Mapper();

      @Override
      public Season map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Harvest harvest = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Harvest>() {
          @Override
          public Harvest read(ResponseReader reader) {
            return harvestFieldMapper.map(reader);
          }
        });
        return new Season(__typename, harvest);
      }
    }
  }

  /**
   * Harvest part of a season. It holds the map layer selected by the type variable.
   */
  public static class Harvest {
    /**
     * The type argument of mapLayer is bound to the type variable, which the runtime resolves from
     * Variables.valueMap under the key type. The true flag makes the layer optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("mapLayer", "mapLayer", new UnmodifiableMapBuilder<String, Object>(1)
        .put("type", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "type")
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final MapLayer mapLayer;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Harvest(@NotNull String __typename, @Nullable MapLayer mapLayer) {
      // __typename is required, while mapLayer may be null when the response omits it.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.mapLayer = mapLayer;
    }

    public String __typename() {
      return this.__typename;
    }

    public MapLayer mapLayer() {
      return this.mapLayer;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null mapLayer is written as null. Otherwise the layer writes its own legend subtree.
          writer.writeObject($responseFields[1], mapLayer != null ? mapLayer.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Harvest{"
          + "__typename=" + __typename + ", "
          + "mapLayer=" + mapLayer
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Harvest) {
        Harvest that = (Harvest) o;
        // Compares __typename directly and mapLayer null-safely, so the comparison recurses into
        // MapLayer.equals only when this mapLayer is non-null.
        return this.__typename.equals(that.__typename)
         && ((this.mapLayer == null) ? (that.mapLayer == null) : this.mapLayer.equals(that.mapLayer));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached, folding in __typename and then mapLayer, with 0 for a missing
      // layer.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (mapLayer == null) ? 0 : mapLayer.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and then the mapLayer object via the shared MapLayer.Mapper, in
     * $responseFields order.
     */
    public static final class Mapper implements ResponseFieldMapper<Harvest> {
      final MapLayer.Mapper mapLayerFieldMapper = new MapLayer.Mapper();

      @Override
      public Harvest map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final MapLayer mapLayer = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<MapLayer>() {
          @Override
          public MapLayer read(ResponseReader reader) {
            return mapLayerFieldMapper.map(reader);
          }
        });
        return new Harvest(__typename, mapLayer);
      }
    }
  }

  /**
   * Map layer whose legend is required. Unlike every other nested object here, legend is never
   * null in this class.
   */
  public static class MapLayer {
    /**
     * The legend argument is the literal true, not a variable, matching the fixed argument written
     * in QUERY_DOCUMENT. The false flag marks legend as non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("legend", "legend", new UnmodifiableMapBuilder<String, Object>(1)
        .put("deprecatedRawAndImperialUnitValues", true)
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Legend legend;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MapLayer(@NotNull String __typename, @NotNull Legend legend) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Fails when legend is null, so a response that lacks a legend cannot yield a MapLayer.
      this.legend = Utils.checkNotNull(legend, "legend == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Legend legend() {
      return this.legend;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // legend.marshaller() is called with no null check, which relies on the constructor
          // having ensured legend is set.
          writer.writeObject($responseFields[1], legend.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MapLayer{"
          + "__typename=" + __typename + ", "
          + "legend=" + legend
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MapLayer) {
        MapLayer that = (MapLayer) o;
        // Both fields are non-null by construction, so plain equals is used for each, without the
        // null-safe form used elsewhere.
        return this.__typename.equals(that.__typename)
         && this.legend.equals(that.legend);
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
        // legend is hashed without the null guard used in the other classes, for the same reason.
        h ^= legend.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MapLayer> {
      final Legend.Mapper legendFieldMapper = new Legend.Mapper();

      @Override
      public MapLayer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // If the reader yields null for legend, the constructor call below fails. A missing
        // required legend therefore aborts the parse of this layer.
        final Legend legend = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Legend>() {
          @Override
          public Legend read(ResponseReader reader) {
            return legendFieldMapper.map(reader);
          }
        });
        return new MapLayer(__typename, legend);
      }
    }
  }

  /**
   * Legend of the layer: precision, reduction type, unit and the list of values. Every field
   * except __typename is nullable.
   */
  public static class Legend {
    /**
     * Five entries in read and write order. precision is an Int. reductionType is read as a plain
     * String and converted to the enum by the Mapper. legendValues is a list whose items are
     * objects.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("precision", "precision", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("reductionType", "reductionType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("legendValues", "legendValues", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer precision;

    /**
     * Held as the enum. marshaller turns it back into its rawValue string for output.
     */
    final LegendReductionTypes reductionType;

    final String unit;

    /**
     * Elements are LegendValue implementations chosen per item by LegendValue.Mapper. The
     * constructor assigns the list reference it is given.
     */
    final List<LegendValue> legendValues;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Legend(@NotNull String __typename, @Nullable Integer precision,
        @Nullable LegendReductionTypes reductionType, @Nullable String unit,
        @Nullable List<LegendValue> legendValues) {
      // Only __typename is checked. An absent legendValues list stays null and is distinct from an
      // empty list in equals and hashCode.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.precision = precision;
      this.reductionType = reductionType;
      this.unit = unit;
      this.legendValues = legendValues;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer precision() {
      return this.precision;
    }

    public LegendReductionTypes reductionType() {
      return this.reductionType;
    }

    public String unit() {
      return this.unit;
    }

    public List<LegendValue> legendValues() {
      return this.legendValues;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], precision);
          // The enum goes out as its rawValue string. A null reductionType is passed through as
          // null, without calling rawValue.
          writer.writeString($responseFields[2], reductionType != null ? reductionType.rawValue() : null);
          writer.writeString($responseFields[3], unit);
          // Each list item is written through its own marshaller, so every concrete class writes
          // its subtype fields (num, dateTime, str, or min and max).
          writer.writeList($responseFields[4], legendValues, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // items arrives as a raw List, hence the cast. Any element that is not a
                // LegendValue would fail here with ClassCastException.
                listItemWriter.writeObject(((LegendValue) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Legend{"
          + "__typename=" + __typename + ", "
          + "precision=" + precision + ", "
          + "reductionType=" + reductionType + ", "
          + "unit=" + unit + ", "
          + "legendValues=" + legendValues
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Legend) {
        Legend that = (Legend) o;
        // All five fields must match. Each nullable one treats two nulls as equal, and the list
        // comparison uses List.equals, which depends on element order.
        return this.__typename.equals(that.__typename)
         && ((this.precision == null) ? (that.precision == null) : this.precision.equals(that.precision))
         && ((this.reductionType == null) ? (that.reductionType == null) : this.reductionType.equals(that.reductionType))
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.legendValues == null) ? (that.legendValues == null) : this.legendValues.equals(that.legendValues));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five rounds of multiply-then-xor in field order. After two rounds, h = ((1 * 1000003) ^
      // __typename hash) * 1000003 ^ precision hash, with 0 for a null precision.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (precision == null) ? 0 : precision.hashCode();
        h *= 1000003;
        h ^= (reductionType == null) ? 0 : reductionType.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        // List.hashCode combines element hashes in order. Two legends with the same values in a
        // different order therefore usually hash differently, consistent with equals.
        h ^= (legendValues == null) ? 0 : legendValues.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Legend> {
      /**
       * A single LegendValue.Mapper is shared by every element of every list this mapper reads.
       */
      final LegendValue.Mapper legendValueFieldMapper = new LegendValue.Mapper();

      @Override
      public Legend map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer precision = reader.readInt($responseFields[1]);
        // The raw string is read first so that absence can be tested before any enum conversion.
        final String reductionTypeValue = reader.readString($responseFields[2]);
        // safeValueOf runs only on a non-null string. An absent reductionType stays null.
        final LegendReductionTypes reductionType = reductionTypeValue != null ? LegendReductionTypes.safeValueOf(reductionTypeValue) : null;
        final String unit = reader.readString($responseFields[3]);
        // Each element is read as an object and passed to the shared LegendValue.Mapper, which
        // picks the concrete class per element. Elements of different subtypes can therefore sit
        // in one list.
        final List<LegendValue> legendValues = reader.readList($responseFields[4], new ResponseReader.ListReader<LegendValue>() {
          @Override
          public LegendValue read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<LegendValue>() {
              @Override
              public LegendValue read(ResponseReader reader) {
                return legendValueFieldMapper.map(reader);
              }
            });
          }
        });
        return new Legend(__typename, precision, reductionType, unit, legendValues);
      }
    }
  }

  /**
   * Common view of a legend entry. All five implementations expose these accessors, while num,
   * dateTime, str, or min and max exist only on their own class.
   */
  public interface LegendValue {
    String __typename();

    String color();

    String valueFormatted();

    /**
     * Each implementation writes its own fields, which lets Legend's list writer treat every
     * element alike.
     */
    ResponseFieldMarshaller marshaller();

    /**
     * Chooses the concrete class for one legend entry by testing the entry's type against each
     * fragment in a fixed order.
     */
    final class Mapper implements ResponseFieldMapper<LegendValue> {
      final AsNumberLegendValue.Mapper asNumberLegendValueFieldMapper = new AsNumberLegendValue.Mapper();

      final AsDateTimeLegendValue.Mapper asDateTimeLegendValueFieldMapper = new AsDateTimeLegendValue.Mapper();

      final AsStringLegendValue.Mapper asStringLegendValueFieldMapper = new AsStringLegendValue.Mapper();

      final AsNumberRangeLegendValue.Mapper asNumberRangeLegendValueFieldMapper = new AsNumberRangeLegendValue.Mapper();

      final AsLegendValue.Mapper asLegendValueFieldMapper = new AsLegendValue.Mapper();

      @Override
      public LegendValue map(ResponseReader reader) {
        // The inline-fragment field names a single type. The ConditionalTypeReader builds the
        // subtype only for a matching __typename, and a null result sends control on to the next
        // candidate.
        AsNumberLegendValue asNumberLegendValue = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("NumberLegendValue")), new ResponseReader.ConditionalTypeReader<AsNumberLegendValue>() {
          @Override
          public AsNumberLegendValue read(String conditionalType, ResponseReader reader) {
            return asNumberLegendValueFieldMapper.map(reader);
          }
        });
        // Returns on the first match. The four type names differ, so at most one of these branches
        // can match a given entry.
        if (asNumberLegendValue != null) {
          return asNumberLegendValue;
        }
        AsDateTimeLegendValue asDateTimeLegendValue = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("DateTimeLegendValue")), new ResponseReader.ConditionalTypeReader<AsDateTimeLegendValue>() {
          @Override
          public AsDateTimeLegendValue read(String conditionalType, ResponseReader reader) {
            return asDateTimeLegendValueFieldMapper.map(reader);
          }
        });
        if (asDateTimeLegendValue != null) {
          return asDateTimeLegendValue;
        }
        AsStringLegendValue asStringLegendValue = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("StringLegendValue")), new ResponseReader.ConditionalTypeReader<AsStringLegendValue>() {
          @Override
          public AsStringLegendValue read(String conditionalType, ResponseReader reader) {
            return asStringLegendValueFieldMapper.map(reader);
          }
        });
        if (asStringLegendValue != null) {
          return asStringLegendValue;
        }
        AsNumberRangeLegendValue asNumberRangeLegendValue = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("NumberRangeLegendValue")), new ResponseReader.ConditionalTypeReader<AsNumberRangeLegendValue>() {
          @Override
          public AsNumberRangeLegendValue read(String conditionalType, ResponseReader reader) {
            return asNumberRangeLegendValueFieldMapper.map(reader);
          }
        });
        if (asNumberRangeLegendValue != null) {
          return asNumberRangeLegendValue;
        }
        // Fallback when __typename matches none of the four names. The entry becomes an
        // AsLegendValue with only the shared fields, so an entry of any other type still parses.
        return asLegendValueFieldMapper.map(reader);
      }
    }
  }

  /**
   * Entry of any type not covered by the four fragments. It keeps only __typename, color and
   * valueFormatted.
   */
  public static class AsLegendValue implements LegendValue {
    /**
     * color is a HEXCOLORCODE custom scalar, so it is read and written through the runtime's
     * adapter for that type rather than as a plain string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("color", "color", null, true, CustomType.HEXCOLORCODE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("valueFormatted", "valueFormatted", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String color;

    final String valueFormatted;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * color and valueFormatted may both be null. Only __typename is enforced.
     */
    public AsLegendValue(@NotNull String __typename, @Nullable String color,
        @Nullable String valueFormatted) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.color = color;
      this.valueFormatted = valueFormatted;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public String color() {
      return this.color;
    }

    @Override
    public String valueFormatted() {
      return this.valueFormatted;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, and index 1 was
          // created by forCustomType, so the cast holds.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], color);
          writer.writeString($responseFields[2], valueFormatted);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsLegendValue{"
          + "__typename=" + __typename + ", "
          + "color=" + color + ", "
          + "valueFormatted=" + valueFormatted
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsLegendValue) {
        AsLegendValue that = (AsLegendValue) o;
        // Compares the three shared fields. An AsLegendValue never equals one of the other
        // implementations, because the instanceof test restricts the comparison to this class and
        // its subclasses.
        return this.__typename.equals(that.__typename)
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color))
         && ((this.valueFormatted == null) ? (that.valueFormatted == null) : this.valueFormatted.equals(that.valueFormatted));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three cached rounds in field order, with 0 for each null field.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (color == null) ? 0 : color.hashCode();
        h *= 1000003;
        h ^= (valueFormatted == null) ? 0 : valueFormatted.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsLegendValue> {
      @Override
      public AsLegendValue map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast to String requires the adapter registered for HEXCOLORCODE to produce a String.
        // Any other result type makes this line throw ClassCastException.
        final String color = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String valueFormatted = reader.readString($responseFields[2]);
        return new AsLegendValue(__typename, color, valueFormatted);
      }
    }
  }

  /**
   * Entry of type StringLegendValue. It adds the str field selected by that fragment.
   */
  public static class AsStringLegendValue implements LegendValue {
    /**
     * The first three entries mirror AsLegendValue, and index 3 is str, a plain nullable string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("color", "color", null, true, CustomType.HEXCOLORCODE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("valueFormatted", "valueFormatted", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("str", "str", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String color;

    final String valueFormatted;

    final String str;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsStringLegendValue(@NotNull String __typename, @Nullable String color,
        @Nullable String valueFormatted, @Nullable String str) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.color = color;
      this.valueFormatted = valueFormatted;
      this.str = str;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public String color() {
      return this.color;
    }

    @Override
    public String valueFormatted() {
      return this.valueFormatted;
    }

    /**
     * Accessor specific to this subtype, so a caller holding a LegendValue must first check or
     * cast to AsStringLegendValue to reach it.
     */
    public String str() {
      return this.str;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], color);
          writer.writeString($responseFields[2], valueFormatted);
          // str is written last, at index 3, after the shared fields.
          writer.writeString($responseFields[3], str);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsStringLegendValue{"
          + "__typename=" + __typename + ", "
          + "color=" + color + ", "
          + "valueFormatted=" + valueFormatted + ", "
          + "str=" + str
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsStringLegendValue) {
        AsStringLegendValue that = (AsStringLegendValue) o;
        // All four fields take part, str among them, so two string entries with equal shared
        // fields but different str values are unequal.
        return this.__typename.equals(that.__typename)
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color))
         && ((this.valueFormatted == null) ? (that.valueFormatted == null) : this.valueFormatted.equals(that.valueFormatted))
         && ((this.str == null) ? (that.str == null) : this.str.equals(that.str));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four cached rounds. The str round comes last, so h = previous * 1000003 ^ str hash, with 0
      // for a null str.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (color == null) ? 0 : color.hashCode();
        h *= 1000003;
        h ^= (valueFormatted == null) ? 0 : valueFormatted.hashCode();
        h *= 1000003;
        h ^= (str == null) ? 0 : str.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsStringLegendValue> {
      @Override
      public AsStringLegendValue map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String color = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String valueFormatted = reader.readString($responseFields[2]);
        // Read after the shared fields, in the same index order marshaller uses.
        final String str = reader.readString($responseFields[3]);
        return new AsStringLegendValue(__typename, color, valueFormatted, str);
      }
    }
  }

  /**
   * Entry of type NumberRangeLegendValue, carrying min and max as nullable doubles. Nothing here
   * checks that min is at most max.
   */
  public static class AsNumberRangeLegendValue implements LegendValue {
    /**
     * min and max are declared with forDouble, so they are read and written as Double values.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("color", "color", null, true, CustomType.HEXCOLORCODE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("valueFormatted", "valueFormatted", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("min", "min", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("max", "max", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String color;

    final String valueFormatted;

    final Double min;

    final Double max;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * min and max are stored exactly as given. Either one alone may be null.
     */
    public AsNumberRangeLegendValue(@NotNull String __typename, @Nullable String color,
        @Nullable String valueFormatted, @Nullable Double min, @Nullable Double max) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.color = color;
      this.valueFormatted = valueFormatted;
      this.min = min;
      this.max = max;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public String color() {
      return this.color;
    }

    @Override
    public String valueFormatted() {
      return this.valueFormatted;
    }

    public Double min() {
      return this.min;
    }

    public Double max() {
      return this.max;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], color);
          writer.writeString($responseFields[2], valueFormatted);
          // min and max are written in that order, at indexes 3 and 4.
          writer.writeDouble($responseFields[3], min);
          writer.writeDouble($responseFields[4], max);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsNumberRangeLegendValue{"
          + "__typename=" + __typename + ", "
          + "color=" + color + ", "
          + "valueFormatted=" + valueFormatted + ", "
          + "min=" + min + ", "
          + "max=" + max
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsNumberRangeLegendValue) {
        AsNumberRangeLegendValue that = (AsNumberRangeLegendValue) o;
        return this.__typename.equals(that.__typename)
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color))
         && ((this.valueFormatted == null) ? (that.valueFormatted == null) : this.valueFormatted.equals(that.valueFormatted))
         && ((this.min == null) ? (that.min == null) : this.min.equals(that.min))
         && ((this.max == null) ? (that.max == null) : this.max.equals(that.max));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five rounds in field order, with min folded in before max, so swapping the two values
      // generally changes the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (color == null) ? 0 : color.hashCode();
        h *= 1000003;
        h ^= (valueFormatted == null) ? 0 : valueFormatted.hashCode();
        h *= 1000003;
        // Double.hashCode folds the 64-bit pattern into an int, consistent with the Double.equals
        // comparison above.
        h ^= (min == null) ? 0 : min.hashCode();
        h *= 1000003;
        h ^= (max == null) ? 0 : max.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsNumberRangeLegendValue> {
      @Override
      public AsNumberRangeLegendValue map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String color = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String valueFormatted = reader.readString($responseFields[2]);
        // readDouble yields a boxed Double, so an absent min stays null rather than becoming 0.
        final Double min = reader.readDouble($responseFields[3]);
        final Double max = reader.readDouble($responseFields[4]);
        return new AsNumberRangeLegendValue(__typename, color, valueFormatted, min, max);
      }
    }
  }

  /**
   * Entry of type DateTimeLegendValue. dateTime is a DATETIME custom scalar held as a String.
   */
  public static class AsDateTimeLegendValue implements LegendValue {
    /**
     * Index 3 is declared with forCustomType and CustomType.DATETIME, so it goes through that
     * scalar's adapter in both directions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("color", "color", null, true, CustomType.HEXCOLORCODE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("valueFormatted", "valueFormatted", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("dateTime", "dateTime", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String color;

    final String valueFormatted;

    /**
     * Stored as the adapter's String result. Nothing here parses it into a date object.
     */
    final String dateTime;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsDateTimeLegendValue(@NotNull String __typename, @Nullable String color,
        @Nullable String valueFormatted, @Nullable String dateTime) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.color = color;
      this.valueFormatted = valueFormatted;
      this.dateTime = dateTime;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public String color() {
      return this.color;
    }

    @Override
    public String valueFormatted() {
      return this.valueFormatted;
    }

    public String dateTime() {
      return this.dateTime;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], color);
          writer.writeString($responseFields[2], valueFormatted);
          // Written back through the same DATETIME custom-type entry it was read from.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], dateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsDateTimeLegendValue{"
          + "__typename=" + __typename + ", "
          + "color=" + color + ", "
          + "valueFormatted=" + valueFormatted + ", "
          + "dateTime=" + dateTime
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsDateTimeLegendValue) {
        AsDateTimeLegendValue that = (AsDateTimeLegendValue) o;
        return this.__typename.equals(that.__typename)
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color))
         && ((this.valueFormatted == null) ? (that.valueFormatted == null) : this.valueFormatted.equals(that.valueFormatted))
         && ((this.dateTime == null) ? (that.dateTime == null) : this.dateTime.equals(that.dateTime));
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
        h ^= (color == null) ? 0 : color.hashCode();
        h *= 1000003;
        h ^= (valueFormatted == null) ? 0 : valueFormatted.hashCode();
        h *= 1000003;
        h ^= (dateTime == null) ? 0 : dateTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsDateTimeLegendValue> {
      @Override
      public AsDateTimeLegendValue map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String color = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String valueFormatted = reader.readString($responseFields[2]);
        // Same cast as for color: the DATETIME adapter must produce a String for this cast to
        // succeed.
        final String dateTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new AsDateTimeLegendValue(__typename, color, valueFormatted, dateTime);
      }
    }
  }

  /**
   * Entry of type NumberLegendValue. num is read as an Int, so unlike the range type it holds no
   * fractional part.
   */
  public static class AsNumberLegendValue implements LegendValue {
    /**
     * Index 3 is declared with forInt, matching the num field of the NumberLegendValue fragment.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("color", "color", null, true, CustomType.HEXCOLORCODE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("valueFormatted", "valueFormatted", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("num", "num", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String color;

    final String valueFormatted;

    /**
     * Boxed Integer, so a null num in the response can be represented.
     */
    final Integer num;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsNumberLegendValue(@NotNull String __typename, @Nullable String color,
        @Nullable String valueFormatted, @Nullable Integer num) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.color = color;
      this.valueFormatted = valueFormatted;
      this.num = num;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public String color() {
      return this.color;
    }

    @Override
    public String valueFormatted() {
      return this.valueFormatted;
    }

    public Integer num() {
      return this.num;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], color);
          writer.writeString($responseFields[2], valueFormatted);
          // num is written through writeInt at index 3, mirroring the readInt in the Mapper.
          writer.writeInt($responseFields[3], num);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsNumberLegendValue{"
          + "__typename=" + __typename + ", "
          + "color=" + color + ", "
          + "valueFormatted=" + valueFormatted + ", "
          + "num=" + num
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsNumberLegendValue) {
        AsNumberLegendValue that = (AsNumberLegendValue) o;
        return this.__typename.equals(that.__typename)
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color))
         && ((this.valueFormatted == null) ? (that.valueFormatted == null) : this.valueFormatted.equals(that.valueFormatted))
         && ((this.num == null) ? (that.num == null) : this.num.equals(that.num));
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
        h ^= (color == null) ? 0 : color.hashCode();
        h *= 1000003;
        h ^= (valueFormatted == null) ? 0 : valueFormatted.hashCode();
        h *= 1000003;
        h ^= (num == null) ? 0 : num.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsNumberLegendValue> {
      @Override
      public AsNumberLegendValue map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String color = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String valueFormatted = reader.readString($responseFields[2]);
        // readInt yields a boxed Integer, so an absent num stays null rather than becoming 0.
        final Integer num = reader.readInt($responseFields[3]);
        return new AsNumberLegendValue(__typename, color, valueFormatted, num);
      }
    }
  }
}
