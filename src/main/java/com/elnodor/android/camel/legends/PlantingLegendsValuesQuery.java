/*
 * Describes one GraphQL query that fetches the legend of a planting map layer for a given field
 * and season, and turns the response into immutable value objects. A caller creates it through the
 * constructor or Builder with three non-null variables, which Variables keeps and writes out as
 * the request input. When a response arrives, Data.Mapper walks down through Field, Season,
 * Planting, MapLayer and Legend. At each level the mapper reads that level's own $responseFields
 * by position and hands the nested object to the mapper of the next level. Legend values are
 * polymorphic: LegendValue.Mapper picks one of four concrete classes by __typename and otherwise
 * uses AsLegendValue. Every response class can also write its fields back through a marshaller,
 * and it caches its toString and hashCode results after the first call.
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
import com.elnodor.android.camel.type.LegendReductionTypes;
import com.elnodor.android.camel.type.PlantingMapLayerTypes;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData has nothing to convert.
 * Each instance carries one fixed set of variables for its whole life.
 */
public final class PlantingLegendsValuesQuery implements Query<PlantingLegendsValuesQuery.Data, PlantingLegendsValuesQuery.Data, PlantingLegendsValuesQuery.Variables> {
  /**
   * Returned unchanged by operationId(), next to the full text from queryDocument(). Being a
   * static constant, it is the same for every instance.
   */
  public static final String OPERATION_ID = "9f38b8b0073517dc08617b364d8e17b865570ca70b02faaa532e7d2a143198ca";

  /**
   * Each selection here needs a matching ResponseField entry and mapper step in the nested
   * classes, because the mappers read the response only through those entries. A field added here
   * alone would be fetched but never read. The legend argument is a literal true rather than a
   * variable. Each inline fragment on legendValues corresponds to one As*LegendValue class, and
   * AsLegendValue covers only the shared fields.
   */
  public static final String QUERY_DOCUMENT = "query PlantingLegendsValuesQuery($fieldId: ID!, $seasonTag: String!, $type: PlantingMapLayerTypes!) {\n"
      + "  field(id: $fieldId) {\n"
      + "    __typename\n"
      + "    season(seasonTag: $seasonTag) {\n"
      + "      __typename\n"
      + "      planting {\n"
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
   * A single anonymous instance shared by all queries; its name matches the operation name written
   * in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PlantingLegendsValuesQuery";
    }
  };

  /**
   * Assigned once in the constructor, so variables() returns the same object on every call.
   */
  private final PlantingLegendsValuesQuery.Variables variables;

  /**
   * All three arguments are checked before Variables is built, so no query holds a null variable.
   * A null stops construction with a message naming that argument.
   */
  public PlantingLegendsValuesQuery(@NotNull String fieldId, @NotNull String seasonTag,
      @NotNull PlantingMapLayerTypes type) {
    Utils.checkNotNull(fieldId, "fieldId == null");
    Utils.checkNotNull(seasonTag, "seasonTag == null");
    Utils.checkNotNull(type, "type == null");
    // The Variables constructor does no checks of its own, which is why the checks run here first.
    variables = new PlantingLegendsValuesQuery.Variables(fieldId, seasonTag, type);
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
  public PlantingLegendsValuesQuery.Data wrapData(PlantingLegendsValuesQuery.Data data) {
    return data;
  }

  @Override
  public PlantingLegendsValuesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PlantingLegendsValuesQuery.Data> responseFieldMapper() {
    return new PlantingLegendsValuesQuery.Data.Mapper();
  }

  @Override
  @NotNull
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the three variables in two forms: as typed fields for the accessors and the marshaller,
   * and in valueMap for lookup by name.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String fieldId;

    private final @NotNull String seasonTag;

    private final @NotNull PlantingMapLayerTypes type;

    /**
     * Filled in the constructor in the order fieldId, seasonTag, type, and the LinkedHashMap keeps
     * that order for valueMap(). Being transient, it is left out of Java serialisation. The type
     * entry holds the enum itself, whereas the marshaller writes the enum's raw string.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so instances come from the query's constructor, which has already rejected
     * nulls.
     */
    Variables(@NotNull String fieldId, @NotNull String seasonTag,
        @NotNull PlantingMapLayerTypes type) {
      this.fieldId = fieldId;
      this.seasonTag = seasonTag;
      this.type = type;
      this.valueMap.put("fieldId", fieldId);
      this.valueMap.put("seasonTag", seasonTag);
      this.valueMap.put("type", type);
    }

    public @NotNull String fieldId() {
      return fieldId;
    }

    public @NotNull String seasonTag() {
      return seasonTag;
    }

    public @NotNull PlantingMapLayerTypes type() {
      return type;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, not a copy. Callers can read the variables but
      // cannot change them through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // fieldId is written through the ID custom type and its registered adapter, and
          // seasonTag as a plain string. The enum is written as its rawValue() string rather than
          // its Java constant name.
          writer.writeCustom("fieldId", CustomType.ID, fieldId);
          writer.writeString("seasonTag", seasonTag);
          writer.writeString("type", type.rawValue());
        }
      };
    }
  }

  /**
   * Builder for <code>PlantingLegendsValuesQuery</code>.
   */
  public static final class Builder {
    private @NotNull String fieldId;

    private @NotNull String seasonTag;

    private @NotNull PlantingMapLayerTypes type;

    Builder() {
    }

    /**
     * Setters store their value without checking, so a null passed here surfaces only when build()
     * runs. Each setter returns this for chaining, and a later call replaces an earlier value.
     */
    public Builder fieldId(@NotNull String fieldId) {
      this.fieldId = fieldId;
      return this;
    }

    public Builder seasonTag(@NotNull String seasonTag) {
      this.seasonTag = seasonTag;
      return this;
    }

    public Builder type(@NotNull PlantingMapLayerTypes type) {
      this.type = type;
      return this;
    }

    /**
     * Checks run in the order fieldId, seasonTag, type, so when several values are missing the
     * error names fieldId. The constructor then repeats the same checks.
     */
    public PlantingLegendsValuesQuery build() {
      Utils.checkNotNull(fieldId, "fieldId == null");
      Utils.checkNotNull(seasonTag, "seasonTag == null");
      Utils.checkNotNull(type, "type == null");
      return new PlantingLegendsValuesQuery(fieldId, seasonTag, type);
    }
  }

  /**
   * Response object selected by the fieldId variable; it holds its __typename and an optional
   * season.
   */
  public static class Field {
    /**
     * Index 0 is __typename and index 1 is season. map() and the marshaller both address entries
     * by position, so reordering this array means updating both. The season entry's argument map
     * marks seasonTag as a reference to the operation variable of that name, not as a literal
     * value.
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

    final @NotNull String __typename;

    final @Nullable Season season;

    /**
     * Built on the first call to toString() and reused afterwards; volatile makes the finished
     * string visible to other threads.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a possible hash. Checking $hashCode against 0 could
     * not tell "not yet computed" from "computed as 0".
     */
    private volatile boolean $hashCodeMemoized;

    public Field(@NotNull String __typename, @Nullable Season season) {
      // __typename is required, so mapping a response that lacks it fails here. season may be null
      // and is stored as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.season = season;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Season season() {
      return this.season;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A missing season is passed as a null marshaller rather than skipped, so both writes
          // keep the $responseFields order.
          writer.writeObject($responseFields[1], season != null ? season.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both see null and build the string. Both build equal text from the same
      // final fields, so whichever write lands last gives the same result.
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
      // instanceof returns false for null and for other classes. season is compared null-safely,
      // so two fields that both lack a season are equal when their __typename matches.
      if (o instanceof Field) {
        Field that = (Field) o;
        return this.__typename.equals(that.__typename)
         && (this.season == null ? that.season == null : this.season.equals(that.season));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each member is folded in declaration order as h = (h * 1000003) ^ memberHash, with a null
      // member contributing 0 and int overflow wrapping silently. $hashCode is written before the
      // flag. Because both are volatile, a thread that sees the flag set also sees the stored
      // hash.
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

    public static final class Mapper implements ResponseFieldMapper<Field> {
      /**
       * Created once with this mapper and reused for every season read, so mapping a response
       * creates no further nested mappers.
       */
      final Season.Mapper seasonFieldMapper = new Season.Mapper();

      @Override
      public Field map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader calls the nested ObjectReader only when the response holds an object here.
        // For a null season it returns null, and the Field is still built.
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
   * The level under Field that holds the optional planting; it follows the same caching and
   * equality rules as Field.
   */
  public static class Season {
    /**
     * planting takes no arguments, so its entry passes null for the argument map, unlike season
     * and mapLayer.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("planting", "planting", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Planting planting;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Season(@NotNull String __typename, @Nullable Planting planting) {
      // A missing __typename fails here, while planting may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.planting = planting;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Planting planting() {
      return this.planting;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // planting's own marshaller is used only when planting exists, which keeps the null test
          // in one place.
          writer.writeObject($responseFields[1], planting != null ? planting.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Season{"
          + "__typename=" + __typename + ", "
          + "planting=" + planting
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
        return this.__typename.equals(that.__typename)
         && (this.planting == null ? that.planting == null : this.planting.equals(that.planting));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With planting null, the last step XORs 0. The hash then reduces to (1000003 ^
      // __typename.hashCode()) * 1000003 with int wraparound.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (planting == null) ? 0 : planting.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Season> {
      /**
       * Created once per Season.Mapper. Since Season.Mapper itself lives inside Field.Mapper, one
       * chain of mappers serves a whole response.
       */
      final Planting.Mapper plantingFieldMapper = new Planting.Mapper();

      @Override
      public Season map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A null planting in the response skips the mapLayer and legend mappers entirely.
        final Planting planting = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Planting>() {
          @Override
          public Planting read(ResponseReader reader) {
            return plantingFieldMapper.map(reader);
          }
        });
        return new Season(__typename, planting);
      }
    }
  }

  /**
   * The level under Season whose optional mapLayer is chosen by the type variable.
   */
  public static class Planting {
    /**
     * The mapLayer argument map binds the argument type to the operation variable also named type,
     * which Variables writes as the enum's raw string.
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

    final @NotNull String __typename;

    final @Nullable MapLayer mapLayer;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Planting(@NotNull String __typename, @Nullable MapLayer mapLayer) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // mapLayer is not checked, so a planting without a matching layer maps to a null mapLayer.
      this.mapLayer = mapLayer;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable MapLayer mapLayer() {
      return this.mapLayer;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], mapLayer != null ? mapLayer.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Planting{"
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
      if (o instanceof Planting) {
        Planting that = (Planting) o;
        return this.__typename.equals(that.__typename)
         && (this.mapLayer == null ? that.mapLayer == null : this.mapLayer.equals(that.mapLayer));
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
        h ^= (mapLayer == null) ? 0 : mapLayer.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Planting> {
      final MapLayer.Mapper mapLayerFieldMapper = new MapLayer.Mapper();

      @Override
      public Planting map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A null mapLayer comes back as null here, so callers must test mapLayer() before reaching
        // legend().
        final MapLayer mapLayer = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<MapLayer>() {
          @Override
          public MapLayer read(ResponseReader reader) {
            return mapLayerFieldMapper.map(reader);
          }
        });
        return new Planting(__typename, mapLayer);
      }
    }
  }

  /**
   * The only level whose child is required: a MapLayer exists only together with a Legend.
   */
  public static class MapLayer {
    /**
     * The legend entry is non-optional (false) and carries the literal argument true, mirroring
     * the fixed argument in the document.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("legend", "legend", new UnmodifiableMapBuilder<String, Object>(1)
        .put("deprecatedRawAndImperialUnitValues", true)
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull Legend legend;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both members are checked. A response with a null legend therefore makes map() fail in this
     * constructor instead of producing a MapLayer without one.
     */
    public MapLayer(@NotNull String __typename, @NotNull Legend legend) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.legend = Utils.checkNotNull(legend, "legend == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Legend legend() {
      return this.legend;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // legend is non-null by construction, so its marshaller is called without the null test
          // used at the other levels.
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
        // No null branch for legend is needed, since the constructor guarantees a value.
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
        // If this read yields null, parsing stops with the constructor's error.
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
   * Holds precision, reductionType, unit and the ordered list of values; every member except
   * __typename may be null.
   */
  public static class Legend {
    /**
     * Positions 0 to 4 match the constructor's argument order and the order of the marshaller's
     * writes. reductionType is a string field because the response carries the enum's raw name;
     * map() converts it, and the marshaller turns it back with rawValue().
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("precision", "precision", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("reductionType", "reductionType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("legendValues", "legendValues", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer precision;

    final @Nullable LegendReductionTypes reductionType;

    final @Nullable String unit;

    /**
     * Stored as the list the reader returned, without copying. The cached hash and string
     * therefore reflect the list's contents at their first computation.
     */
    final @Nullable List<LegendValue> legendValues;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Legend(@NotNull String __typename, @Nullable Integer precision,
        @Nullable LegendReductionTypes reductionType, @Nullable String unit,
        @Nullable List<LegendValue> legendValues) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.precision = precision;
      this.reductionType = reductionType;
      this.unit = unit;
      this.legendValues = legendValues;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer precision() {
      return this.precision;
    }

    public @Nullable LegendReductionTypes reductionType() {
      return this.reductionType;
    }

    public @Nullable String unit() {
      return this.unit;
    }

    public @Nullable List<LegendValue> legendValues() {
      return this.legendValues;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeInt takes the boxed Integer, so a null precision is passed on as null.
          writer.writeInt($responseFields[1], precision);
          // Converting back with rawValue() keeps the written string in the same form that map()
          // parsed.
          writer.writeString($responseFields[2], reductionType != null ? reductionType.rawValue() : null);
          writer.writeString($responseFields[3], unit);
          // Each item is cast to LegendValue and writes itself through its own marshaller. Every
          // concrete subtype therefore writes its own extra fields alongside the shared ones.
          writer.writeList($responseFields[4], legendValues, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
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
        // The list's toString calls each element's toString, so the text shows each subtype's
        // class name and extra fields.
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
        // List.equals compares element by element in order, so the same values in a different
        // order make two legends unequal.
        return this.__typename.equals(that.__typename)
         && (this.precision == null ? that.precision == null : this.precision.equals(that.precision))
         && (this.reductionType == null ? that.reductionType == null : this.reductionType.equals(that.reductionType))
         && (this.unit == null ? that.unit == null : this.unit.equals(that.unit))
         && (this.legendValues == null ? that.legendValues == null : this.legendValues.equals(that.legendValues));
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
        h ^= (precision == null) ? 0 : precision.hashCode();
        h *= 1000003;
        h ^= (reductionType == null) ? 0 : reductionType.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        // List.hashCode also depends on element order, which keeps it consistent with equals.
        h ^= (legendValues == null) ? 0 : legendValues.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Legend> {
      /**
       * A single LegendValue.Mapper serves every element of the list.
       */
      final LegendValue.Mapper legendValueFieldMapper = new LegendValue.Mapper();

      @Override
      public Legend map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer precision = reader.readInt($responseFields[1]);
        final String reductionTypeRaw = reader.readString($responseFields[2]);
        // safeValueOf runs only for a non-null raw value; a missing reductionType stays null
        // without reaching it.
        final LegendReductionTypes reductionType = reductionTypeRaw != null ? LegendReductionTypes.safeValueOf(reductionTypeRaw) : null;
        final String unit = reader.readString($responseFields[3]);
        // The reader calls this ListReader once per element. Each element is read as an object and
        // passed to the shared LegendValue.Mapper, which chooses the concrete class. A null list
        // in the response leaves legendValues null.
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
   * The shared view of every legend value: the three common members plus marshaller(). Reaching
   * num, dateTime, str, min or max needs a cast to the concrete class.
   */
  public interface LegendValue {
    @NotNull String __typename();

    @Nullable String color();

    @Nullable String valueFormatted();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<LegendValue> {
      /**
       * The five sub-mappers are built once with this mapper and reused for every element.
       */
      final AsNumberLegendValue.Mapper asNumberLegendValueFieldMapper = new AsNumberLegendValue.Mapper();

      final AsDateTimeLegendValue.Mapper asDateTimeLegendValueFieldMapper = new AsDateTimeLegendValue.Mapper();

      final AsStringLegendValue.Mapper asStringLegendValueFieldMapper = new AsStringLegendValue.Mapper();

      final AsNumberRangeLegendValue.Mapper asNumberRangeLegendValueFieldMapper = new AsNumberRangeLegendValue.Mapper();

      final AsLegendValue.Mapper asLegendValueFieldMapper = new AsLegendValue.Mapper();

      @Override
      public LegendValue map(ResponseReader reader) {
        // Each readConditional compares the element's __typename with the single listed name. It
        // calls its reader only on a match and otherwise returns null. The checks run in this
        // fixed order, and the first hit is returned. For example, an element typed
        // "StringLegendValue" gets null from the number and date-time checks and an
        // AsStringLegendValue from the third.
        AsNumberLegendValue asNumberLegendValue = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("NumberLegendValue")), new ResponseReader.ConditionalTypeReader<AsNumberLegendValue>() {
          @Override
          public AsNumberLegendValue read(String conditionalType, ResponseReader reader) {
            return asNumberLegendValueFieldMapper.map(reader);
          }
        });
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
        // The last specific check; min and max are read only for this type.
        AsNumberRangeLegendValue asNumberRangeLegendValue = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("NumberRangeLegendValue")), new ResponseReader.ConditionalTypeReader<AsNumberRangeLegendValue>() {
          @Override
          public AsNumberRangeLegendValue read(String conditionalType, ResponseReader reader) {
            return asNumberRangeLegendValueFieldMapper.map(reader);
          }
        });
        if (asNumberRangeLegendValue != null) {
          return asNumberRangeLegendValue;
        }
        // Any __typename not listed above falls through to AsLegendValue, which reads only the
        // shared fields. Such an element maps without error but carries no type-specific data.
        return asLegendValueFieldMapper.map(reader);
      }
    }
  }

  /**
   * Concrete value for the NumberLegendValue fragment; it adds an integer num.
   */
  public static class AsNumberLegendValue implements LegendValue {
    /**
     * color goes through the HEXCOLORCODE custom type, while valueFormatted is a plain string. num
     * is an Int field, read and written as a boxed Integer.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("color", "color", null, true, CustomType.HEXCOLORCODE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("valueFormatted", "valueFormatted", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("num", "num", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String color;

    final @Nullable String valueFormatted;

    final @Nullable Integer num;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public AsNumberLegendValue(@NotNull String __typename, @Nullable String color,
        @Nullable String valueFormatted, @Nullable Integer num) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.color = color;
      this.valueFormatted = valueFormatted;
      this.num = num;
    }

    @Override
    public @NotNull String __typename() {
      return this.__typename;
    }

    @Override
    public @Nullable String color() {
      return this.color;
    }

    @Override
    public @Nullable String valueFormatted() {
      return this.valueFormatted;
    }

    /**
     * Not declared on LegendValue, so callers reach it only after casting to this class.
     */
    public @Nullable Integer num() {
      return this.num;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField. It holds because index
          // 1 was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], color);
          writer.writeString($responseFields[2], valueFormatted);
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
        // Besides matching members, instanceof requires the same class. An AsNumberLegendValue
        // therefore never equals an AsStringLegendValue, even with identical shared fields.
        return this.__typename.equals(that.__typename)
         && (this.color == null ? that.color == null : this.color.equals(that.color))
         && (this.valueFormatted == null ? that.valueFormatted == null : this.valueFormatted.equals(that.valueFormatted))
         && (this.num == null ? that.num == null : this.num.equals(that.num));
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
        // Integer.hashCode is the int value itself, so num = 5 folds 5 into the running hash.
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
        // readCustomType is generic and its result is assigned to String. The adapter used for
        // HEXCOLORCODE must therefore produce a String, or this assignment throws
        // ClassCastException.
        final String color = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String valueFormatted = reader.readString($responseFields[2]);
        final Integer num = reader.readInt($responseFields[3]);
        return new AsNumberLegendValue(__typename, color, valueFormatted, num);
      }
    }
  }

  /**
   * Concrete value for the DateTimeLegendValue fragment; it adds dateTime.
   */
  public static class AsDateTimeLegendValue implements LegendValue {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("color", "color", null, true, CustomType.HEXCOLORCODE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("valueFormatted", "valueFormatted", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("dateTime", "dateTime", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String color;

    final @Nullable String valueFormatted;

    /**
     * Kept as the String received through the DATETIME custom type, so equality and hashing
     * compare text rather than points in time.
     */
    final @Nullable String dateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public AsDateTimeLegendValue(@NotNull String __typename, @Nullable String color,
        @Nullable String valueFormatted, @Nullable String dateTime) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.color = color;
      this.valueFormatted = valueFormatted;
      this.dateTime = dateTime;
    }

    @Override
    public @NotNull String __typename() {
      return this.__typename;
    }

    @Override
    public @Nullable String color() {
      return this.color;
    }

    @Override
    public @Nullable String valueFormatted() {
      return this.valueFormatted;
    }

    public @Nullable String dateTime() {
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
          // Written through the same custom-type path that map() reads it from.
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
         && (this.color == null ? that.color == null : this.color.equals(that.color))
         && (this.valueFormatted == null ? that.valueFormatted == null : this.valueFormatted.equals(that.valueFormatted))
         && (this.dateTime == null ? that.dateTime == null : this.dateTime.equals(that.dateTime));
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
        final String color = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String valueFormatted = reader.readString($responseFields[2]);
        // As with color, this String assignment needs the DATETIME adapter to produce a String.
        final String dateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new AsDateTimeLegendValue(__typename, color, valueFormatted, dateTime);
      }
    }
  }

  /**
   * Concrete value for the StringLegendValue fragment; it adds str.
   */
  public static class AsStringLegendValue implements LegendValue {
    /**
     * Unlike color and dateTime, str is a plain string field and needs no custom-type cast.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("color", "color", null, true, CustomType.HEXCOLORCODE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("valueFormatted", "valueFormatted", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("str", "str", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String color;

    final @Nullable String valueFormatted;

    final @Nullable String str;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public AsStringLegendValue(@NotNull String __typename, @Nullable String color,
        @Nullable String valueFormatted, @Nullable String str) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.color = color;
      this.valueFormatted = valueFormatted;
      this.str = str;
    }

    @Override
    public @NotNull String __typename() {
      return this.__typename;
    }

    @Override
    public @Nullable String color() {
      return this.color;
    }

    @Override
    public @Nullable String valueFormatted() {
      return this.valueFormatted;
    }

    public @Nullable String str() {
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
        return this.__typename.equals(that.__typename)
         && (this.color == null ? that.color == null : this.color.equals(that.color))
         && (this.valueFormatted == null ? that.valueFormatted == null : this.valueFormatted.equals(that.valueFormatted))
         && (this.str == null ? that.str == null : this.str.equals(that.str));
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
        final String color = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String valueFormatted = reader.readString($responseFields[2]);
        // str is read with readString, so a null in the response stays null.
        final String str = reader.readString($responseFields[3]);
        return new AsStringLegendValue(__typename, color, valueFormatted, str);
      }
    }
  }

  /**
   * Concrete value for the NumberRangeLegendValue fragment; it adds min and max as doubles.
   * Nothing here checks that min does not exceed max.
   */
  public static class AsNumberRangeLegendValue implements LegendValue {
    /**
     * min and max use forDouble, unlike num's forInt, so fractional bounds survive mapping.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("color", "color", null, true, CustomType.HEXCOLORCODE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("valueFormatted", "valueFormatted", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("min", "min", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("max", "max", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String color;

    final @Nullable String valueFormatted;

    final @Nullable Double min;

    final @Nullable Double max;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public AsNumberRangeLegendValue(@NotNull String __typename, @Nullable String color,
        @Nullable String valueFormatted, @Nullable Double min, @Nullable Double max) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.color = color;
      this.valueFormatted = valueFormatted;
      this.min = min;
      this.max = max;
    }

    @Override
    public @NotNull String __typename() {
      return this.__typename;
    }

    @Override
    public @Nullable String color() {
      return this.color;
    }

    @Override
    public @Nullable String valueFormatted() {
      return this.valueFormatted;
    }

    public @Nullable Double min() {
      return this.min;
    }

    public @Nullable Double max() {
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
          // A null min or max is passed to writeDouble as null.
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
        // Double.equals compares bit patterns, so 0.0 and -0.0 count as different and NaN equals
        // NaN, unlike with ==.
        return this.__typename.equals(that.__typename)
         && (this.color == null ? that.color == null : this.color.equals(that.color))
         && (this.valueFormatted == null ? that.valueFormatted == null : this.valueFormatted.equals(that.valueFormatted))
         && (this.min == null ? that.min == null : this.min.equals(that.min))
         && (this.max == null ? that.max == null : this.max.equals(that.max));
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
        // Double.hashCode XORs the high and low 32 bits of the value's bit pattern, so it agrees
        // with Double.equals.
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
        final String color = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String valueFormatted = reader.readString($responseFields[2]);
        final Double min = reader.readDouble($responseFields[3]);
        final Double max = reader.readDouble($responseFields[4]);
        return new AsNumberRangeLegendValue(__typename, color, valueFormatted, min, max);
      }
    }
  }

  /**
   * Fallback value for a __typename that none of the four fragments matched; it holds only the
   * shared fields.
   */
  public static class AsLegendValue implements LegendValue {
    /**
     * Only the three shared entries, so any fields specific to the element's actual type are not
     * read.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("color", "color", null, true, CustomType.HEXCOLORCODE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("valueFormatted", "valueFormatted", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String color;

    final @Nullable String valueFormatted;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public AsLegendValue(@NotNull String __typename, @Nullable String color,
        @Nullable String valueFormatted) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.color = color;
      this.valueFormatted = valueFormatted;
    }

    @Override
    public @NotNull String __typename() {
      return this.__typename;
    }

    @Override
    public @Nullable String color() {
      return this.color;
    }

    @Override
    public @Nullable String valueFormatted() {
      return this.valueFormatted;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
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
        return this.__typename.equals(that.__typename)
         && (this.color == null ? that.color == null : this.color.equals(that.color))
         && (this.valueFormatted == null ? that.valueFormatted == null : this.valueFormatted.equals(that.valueFormatted));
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsLegendValue> {
      @Override
      public AsLegendValue map(ResponseReader reader) {
        // __typename keeps the name the response gave, so callers can still tell unmatched types
        // apart.
        final String __typename = reader.readString($responseFields[0]);
        final String color = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String valueFormatted = reader.readString($responseFields[2]);
        return new AsLegendValue(__typename, color, valueFormatted);
      }
    }
  }

  /**
   * Root of the parsed response, holding the optional field object.
   */
  public static class Data implements Operation.Data {
    /**
     * The field's argument id is bound to the variable fieldId. The argument and variable names
     * differ, so both must stay exactly as written here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("field", "field", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "fieldId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Field field;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * No checks here: a null field is how a response without that field is represented.
     */
    public Data(@Nullable Field field) {
      this.field = field;
    }

    public @Nullable Field field() {
      return this.field;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null field is written as a null object.
          writer.writeObject($responseFields[0], field != null ? field.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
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
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.field == null ? that.field == null : this.field.equals(that.field));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With field null, the fold gives h = 1 * 1000003 = 1000003, and XOR 0 leaves 1000003. Every
      // Data without a field therefore hashes to 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (field == null) ? 0 : field.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Initialising this creates Field.Mapper, which creates Season.Mapper, and so on down to the
       * five legend-value mappers. The whole chain therefore exists once per Data.Mapper.
       */
      final Field.Mapper fieldFieldMapper = new Field.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // A null field skips the rest of the chain and yields Data(null).
        final Field field = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Field>() {
          @Override
          public Field read(ResponseReader reader) {
            return fieldFieldMapper.map(reader);
          }
        });
        return new Data(field);
      }
    }
  }
}
