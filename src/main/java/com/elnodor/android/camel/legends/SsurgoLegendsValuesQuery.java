/*
 * Runs one Apollo GraphQL query for a field's geo zone collection of a requested type, then maps
 * the JSON answer into immutable objects. The constructor or Builder checks both arguments.
 * Variables then exposes them both as a value map and through an input marshaller. Data.Mapper
 * reads the response top down, delegating to the Field, GeoZoneCollection, GeoZone, Area and
 * Geometry mappers. GeoZone.Mapper tries five typed inline fragments before a plain fallback, so
 * each zone has the shared colour, area and geometry plus at most one property. Every response
 * class can write itself back through a marshaller that follows the order of its $responseFields.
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
import com.elnodor.android.camel.type.GeoZoneCollectionTypes;
import com.google.gson.Gson;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The SSURGO soil zones of one field for one soil property: each zone's colour, area, geometry and
 * its property value, read from the inline fragment of the zone's concrete type. Written in the
 * shape of the Apollo-generated queries beside it.
 */
public final class SsurgoLegendsValuesQuery implements Query<SsurgoLegendsValuesQuery.Data, SsurgoLegendsValuesQuery.Data, SsurgoLegendsValuesQuery.Variables> {
  /**
   * operationId() returns this fixed text, which is not derived from QUERY_DOCUMENT, so editing
   * the document leaves the id as it is.
   */
  public static final String OPERATION_ID = "ssurgo-legends-values-query-v1";

  /**
   * Keep this selection in step with the $responseFields arrays below, because the mappers read
   * only the response names listed there. A field added here but not there is never read.
   * __typename is asked for at every level because GeoZone.Mapper picks the zone class from it.
   * Each inline fragment adds exactly one property to the shared zone fields.
   */
  public static final String QUERY_DOCUMENT = "query SsurgoLegendsValuesQuery($fieldId: ID!, $type: GeoZoneCollectionTypes!) {\n"
        + "  field(id: $fieldId) {\n"
        + "    __typename\n"
        + "    geoZoneCollection(type: $type) {\n"
        + "      __typename\n"
        + "      geoZones {\n"
        + "        __typename\n"
        + "        color\n"
        + "        area { __typename unit value }\n"
        + "        geometry { __typename type polygonCoordinates }\n"
        + "        ... on CECSoilSsurgoZone {\n"
        + "          cec\n"
        + "        }\n"
        + "        ... on DrainageSoilSsurgoZone {\n"
        + "          drainage\n"
        + "        }\n"
        + "        ... on GroupSoilSsurgoZone {\n"
        + "          group\n"
        + "        }\n"
        + "        ... on OMSoilSsurgoZone {\n"
        + "          om\n"
        + "        }\n"
        + "        ... on SoilTypeSoilSsurgoZone {\n"
        + "          soilType\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}";

  /**
   * The name is the same text as the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SsurgoLegendsValuesQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to variables() returns the same
   * instance.
   */
  private final SsurgoLegendsValuesQuery.Variables variables;

  /**
   * Both arguments are required by the GraphQL signature (ID! and GeoZoneCollectionTypes!).
   * Utils.checkNotNull rejects null straight away with the given message, instead of failing later
   * while marshalling.
   */
  public SsurgoLegendsValuesQuery(@NotNull String fieldId, @NotNull GeoZoneCollectionTypes type) {
    Utils.checkNotNull(fieldId, "fieldId == null");
    Utils.checkNotNull(type, "type == null");
    variables = new SsurgoLegendsValuesQuery.Variables(fieldId, type);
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
  public SsurgoLegendsValuesQuery.Data wrapData(SsurgoLegendsValuesQuery.Data data) {
    // Data serves as both the raw and the wrapped result type, so no conversion takes place.
    return data;
  }

  @Override
  public SsurgoLegendsValuesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SsurgoLegendsValuesQuery.Data> responseFieldMapper() {
    // A fresh mapper is made on each call. It builds its own Field mapper, which builds the
    // mappers beneath it in turn.
    return new SsurgoLegendsValuesQuery.Data.Mapper();
  }

  @Override
  @NotNull
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The Builder fields start as null and are only checked in build(), so the setters can be
     * called in any order.
     */
    private String fieldId;

    private GeoZoneCollectionTypes type;

    Builder() {
    }

    public Builder fieldId(@NotNull String fieldId) {
      this.fieldId = fieldId;
      return this;
    }

    public Builder type(@NotNull GeoZoneCollectionTypes type) {
      this.type = type;
      return this;
    }

    /**
     * The check is repeated here so a missing setter call fails inside build(), with the field's
     * name in the message.
     */
    public SsurgoLegendsValuesQuery build() {
      Utils.checkNotNull(fieldId, "fieldId == null");
      Utils.checkNotNull(type, "type == null");
      return new SsurgoLegendsValuesQuery(fieldId, type);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String fieldId;

    private final GeoZoneCollectionTypes type;

    /**
     * Transient keeps this map out of Java serialization. LinkedHashMap keeps fieldId ahead of
     * type, in the order they were put.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String fieldId, @NotNull GeoZoneCollectionTypes type) {
      this.fieldId = fieldId;
      this.type = type;
      this.valueMap.put("fieldId", fieldId);
      this.valueMap.put("type", type);
    }

    public String fieldId() {
      return fieldId;
    }

    public GeoZoneCollectionTypes type() {
      return type;
    }

    @Override
    public Map<String, Object> valueMap() {
      // This is a read-only view over the same map rather than a copy, so it always shows both
      // entries put by the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // fieldId is written as the custom ID scalar, not as a plain string. type goes out as
          // its raw enum value, which needs type to be non-null, as the constructor already
          // ensures.
          writer.writeCustom("fieldId", CustomType.ID, fieldId);
          writer.writeString("type", type.rawValue());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field "field" takes its id argument from the fieldId variable at execution
     * time. It is marked nullable, so an unknown id gives a null field rather than a parse error.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("field", "field", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "fieldId")
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no field object, for example when the id matches nothing.
     */
    final Field field;

    public Data(@Nullable Field field) {
      this.field = field;
    }

    public Field field() {
      return this.field;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null field is written as a null object, mirroring how it was read.
          writer.writeObject($responseFields[0], field != null ? field.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<SsurgoLegendsValuesQuery.Data> {
      /**
       * Created once for each Data.Mapper and reused on every map call.
       */
      final Field.Mapper fieldFieldMapper = new Field.Mapper();

      @Override
      public SsurgoLegendsValuesQuery.Data map(ResponseReader reader) {
        // The ObjectReader runs only for a present object. A null "field" value yields null here.
        final Field field = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Field>() {
          @Override
          public Field read(ResponseReader reader) {
            return fieldFieldMapper.map(reader);
          }
        });
        return new SsurgoLegendsValuesQuery.Data(field);
      }
    }
  }

  public static class Field {
    /**
     * __typename is non-nullable. geoZoneCollection takes its type argument from the "type"
     * variable and is nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("geoZoneCollection", "geoZoneCollection", new UnmodifiableMapBuilder<String, Object>(1)
        .put("type", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "type")
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final GeoZoneCollection geoZoneCollection;

    public Field(@NotNull String __typename, @Nullable GeoZoneCollection geoZoneCollection) {
      // checkNotNull returns its argument, so the check and the assignment happen in one step.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.geoZoneCollection = geoZoneCollection;
    }

    public String __typename() {
      return this.__typename;
    }

    public GeoZoneCollection geoZoneCollection() {
      return this.geoZoneCollection;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes a null object when the collection is absent, matching the nullable declaration
          // at index 1.
          writer.writeObject($responseFields[1], geoZoneCollection != null ? geoZoneCollection.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Field> {
      final GeoZoneCollection.Mapper geoZoneCollectionFieldMapper = new GeoZoneCollection.Mapper();

      @Override
      public Field map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Null when the field has no collection of the requested type. Otherwise the nested reader
        // is passed on to the collection mapper.
        final GeoZoneCollection geoZoneCollection = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GeoZoneCollection>() {
          @Override
          public GeoZoneCollection read(ResponseReader reader) {
            return geoZoneCollectionFieldMapper.map(reader);
          }
        });
        return new Field(__typename, geoZoneCollection);
      }
    }
  }

  public static class GeoZoneCollection {
    /**
     * geoZones is a nullable list, so a missing list and an empty list are told apart: the first
     * gives null, the second an empty List.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("geoZones", "geoZones", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Null when the response has no list. Each item is one of the GeoZone implementations picked
     * by GeoZone.Mapper.
     */
    final List<GeoZone> geoZones;

    public GeoZoneCollection(@NotNull String __typename, @Nullable List<GeoZone> geoZones) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.geoZones = geoZones;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<GeoZone> geoZones() {
      return this.geoZones;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each item is cast to GeoZone, so the list must hold only objects built by these
          // mappers.
          writer.writeList($responseFields[1], geoZones, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((GeoZone) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<GeoZoneCollection> {
      final GeoZone.Mapper geoZoneFieldMapper = new GeoZone.Mapper();

      @Override
      public GeoZoneCollection map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ListReader is called once for each element, and each element is read as an object
        // through the shared GeoZone mapper.
        final List<GeoZone> geoZones = reader.readList($responseFields[1], new ResponseReader.ListReader<GeoZone>() {
          @Override
          public GeoZone read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GeoZone>() {
              @Override
              public GeoZone read(ResponseReader reader) {
                return geoZoneFieldMapper.map(reader);
              }
            });
          }
        });
        return new GeoZoneCollection(__typename, geoZones);
      }
    }
  }

  /**
   * The shared view of a zone. The typed implementations below each add one property accessor that
   * is not part of this interface, so callers must cast to reach it.
   */
  public interface GeoZone {
    String __typename();

    String color();

    Area area();

    Geometry geometry();

    ResponseFieldMarshaller marshaller();

    /**
     * Holds one mapper for each fragment type plus the fallback. All are created once and reused
     * for every zone in a list.
     */
    final class Mapper implements ResponseFieldMapper<GeoZone> {
      final AsCECSoilSsurgoZone.Mapper asCECSoilSsurgoZoneFieldMapper = new AsCECSoilSsurgoZone.Mapper();

      final AsDrainageSoilSsurgoZone.Mapper asDrainageSoilSsurgoZoneFieldMapper = new AsDrainageSoilSsurgoZone.Mapper();

      final AsGroupSoilSsurgoZone.Mapper asGroupSoilSsurgoZoneFieldMapper = new AsGroupSoilSsurgoZone.Mapper();

      final AsOMSoilSsurgoZone.Mapper asOMSoilSsurgoZoneFieldMapper = new AsOMSoilSsurgoZone.Mapper();

      final AsSoilTypeSoilSsurgoZone.Mapper asSoilTypeSoilSsurgoZoneFieldMapper = new AsSoilTypeSoilSsurgoZone.Mapper();

      final AsGeoZone.Mapper asGeoZoneFieldMapper = new AsGeoZone.Mapper();

      @Override
      public GeoZone map(ResponseReader reader) {
        // readConditional compares the response's __typename with the listed name and runs the
        // reader only on a match, otherwise returning null. For example, "OMSoilSsurgoZone" gives
        // null for CEC, drainage and group, and is then read by the OM mapper.
        AsCECSoilSsurgoZone asCECSoilSsurgoZone = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("CECSoilSsurgoZone")), new ResponseReader.ConditionalTypeReader<AsCECSoilSsurgoZone>() {
          @Override
          public AsCECSoilSsurgoZone read(String conditionalType, ResponseReader reader) {
            return asCECSoilSsurgoZoneFieldMapper.map(reader);
          }
        });
        // The first match ends the search, so the order of these checks matters only if a type
        // name appeared in two lists. Here each name is listed once.
        if (asCECSoilSsurgoZone != null) {
          return asCECSoilSsurgoZone;
        }
        AsDrainageSoilSsurgoZone asDrainageSoilSsurgoZone = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("DrainageSoilSsurgoZone")), new ResponseReader.ConditionalTypeReader<AsDrainageSoilSsurgoZone>() {
          @Override
          public AsDrainageSoilSsurgoZone read(String conditionalType, ResponseReader reader) {
            return asDrainageSoilSsurgoZoneFieldMapper.map(reader);
          }
        });
        if (asDrainageSoilSsurgoZone != null) {
          return asDrainageSoilSsurgoZone;
        }
        AsGroupSoilSsurgoZone asGroupSoilSsurgoZone = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("GroupSoilSsurgoZone")), new ResponseReader.ConditionalTypeReader<AsGroupSoilSsurgoZone>() {
          @Override
          public AsGroupSoilSsurgoZone read(String conditionalType, ResponseReader reader) {
            return asGroupSoilSsurgoZoneFieldMapper.map(reader);
          }
        });
        if (asGroupSoilSsurgoZone != null) {
          return asGroupSoilSsurgoZone;
        }
        AsOMSoilSsurgoZone asOMSoilSsurgoZone = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("OMSoilSsurgoZone")), new ResponseReader.ConditionalTypeReader<AsOMSoilSsurgoZone>() {
          @Override
          public AsOMSoilSsurgoZone read(String conditionalType, ResponseReader reader) {
            return asOMSoilSsurgoZoneFieldMapper.map(reader);
          }
        });
        if (asOMSoilSsurgoZone != null) {
          return asOMSoilSsurgoZone;
        }
        AsSoilTypeSoilSsurgoZone asSoilTypeSoilSsurgoZone = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("SoilTypeSoilSsurgoZone")), new ResponseReader.ConditionalTypeReader<AsSoilTypeSoilSsurgoZone>() {
          @Override
          public AsSoilTypeSoilSsurgoZone read(String conditionalType, ResponseReader reader) {
            return asSoilTypeSoilSsurgoZoneFieldMapper.map(reader);
          }
        });
        if (asSoilTypeSoilSsurgoZone != null) {
          return asSoilTypeSoilSsurgoZone;
        }
        // Any __typename outside the five fragments lands here and is read with the shared fields
        // only. So a new zone type on the server still parses, just without a property value.
        return asGeoZoneFieldMapper.map(reader);
      }
    }
  }

  public static class AsGeoZone implements GeoZone {
    /**
     * Response order: __typename, colour, area and geometry. Colour is the HEXCOLORCODE custom
     * scalar and may be null. Area is required, and geometry may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("color", "color", null, true, CustomType.HEXCOLORCODE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("area", "area", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("geometry", "geometry", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String color;

    final Area area;

    final Geometry geometry;

    /**
     * Only area is checked among the object fields. A zone without an area is rejected here, while
     * a missing colour or geometry stays null.
     */
    public AsGeoZone(@NotNull String __typename, @Nullable String color, @NotNull Area area,
        @Nullable Geometry geometry) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.color = color;
      this.area = Utils.checkNotNull(area, "area == null");
      this.geometry = geometry;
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
    public Area area() {
      return this.area;
    }

    @Override
    public Geometry geometry() {
      return this.geometry;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, and index 1 was built
          // with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], color);
          writer.writeObject($responseFields[2], area.marshaller());
          // A null geometry is written as a null object, while area is always marshalled since it
          // can never be null.
          writer.writeObject($responseFields[3], geometry != null ? geometry.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsGeoZone> {
      final Area.Mapper areaFieldMapper = new Area.Mapper();

      final Geometry.Mapper geometryFieldMapper = new Geometry.Mapper();

      @Override
      public AsGeoZone map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The colour comes back as whatever the HEXCOLORCODE adapter returns, stored as a String.
        final String color = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Area area = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Area>() {
          @Override
          public Area read(ResponseReader reader) {
            return areaFieldMapper.map(reader);
          }
        });
        final Geometry geometry = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Geometry>() {
          @Override
          public Geometry read(ResponseReader reader) {
            return geometryFieldMapper.map(reader);
          }
        });
        // The constructor repeats the non-null checks on __typename and area for values read from
        // the response.
        return new AsGeoZone(__typename, color, area, geometry);
      }
    }
  }

  public static class AsCECSoilSsurgoZone implements GeoZone {
    /**
     * Same four shared fields in the same order as AsGeoZone, plus a nullable cec at index 4 that
     * is read as a number.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("color", "color", null, true, CustomType.HEXCOLORCODE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("area", "area", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("geometry", "geometry", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("cec", "cec", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String color;

    final Area area;

    final Geometry geometry;

    /**
     * Boxed Double, so a zone with no cec value keeps null instead of 0.0.
     */
    final Double cec;

    public AsCECSoilSsurgoZone(@NotNull String __typename, @Nullable String color, @NotNull Area area,
        @Nullable Geometry geometry, @Nullable Double cec) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.color = color;
      this.area = Utils.checkNotNull(area, "area == null");
      this.geometry = geometry;
      this.cec = cec;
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
    public Area area() {
      return this.area;
    }

    @Override
    public Geometry geometry() {
      return this.geometry;
    }

    public Double cec() {
      return this.cec;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], color);
          writer.writeObject($responseFields[2], area.marshaller());
          writer.writeObject($responseFields[3], geometry != null ? geometry.marshaller() : null);
          // A null cec is written as a null value.
          writer.writeDouble($responseFields[4], cec);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsCECSoilSsurgoZone> {
      final Area.Mapper areaFieldMapper = new Area.Mapper();

      final Geometry.Mapper geometryFieldMapper = new Geometry.Mapper();

      @Override
      public AsCECSoilSsurgoZone map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String color = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Area area = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Area>() {
          @Override
          public Area read(ResponseReader reader) {
            return areaFieldMapper.map(reader);
          }
        });
        final Geometry geometry = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Geometry>() {
          @Override
          public Geometry read(ResponseReader reader) {
            return geometryFieldMapper.map(reader);
          }
        });
        // A missing or null cec reads as null, because readDouble returns a boxed Double.
        final Double cec = reader.readDouble($responseFields[4]);
        return new AsCECSoilSsurgoZone(__typename, color, area, geometry, cec);
      }
    }
  }

  public static class AsDrainageSoilSsurgoZone implements GeoZone {
    /**
     * Same shared fields, plus drainage at index 4 as a nullable string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("color", "color", null, true, CustomType.HEXCOLORCODE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("area", "area", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("geometry", "geometry", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("drainage", "drainage", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String color;

    final Area area;

    final Geometry geometry;

    final String drainage;

    public AsDrainageSoilSsurgoZone(@NotNull String __typename, @Nullable String color, @NotNull Area area,
        @Nullable Geometry geometry, @Nullable String drainage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.color = color;
      this.area = Utils.checkNotNull(area, "area == null");
      this.geometry = geometry;
      this.drainage = drainage;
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
    public Area area() {
      return this.area;
    }

    @Override
    public Geometry geometry() {
      return this.geometry;
    }

    public String drainage() {
      return this.drainage;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], color);
          writer.writeObject($responseFields[2], area.marshaller());
          writer.writeObject($responseFields[3], geometry != null ? geometry.marshaller() : null);
          // drainage is written as a plain string and may be null.
          writer.writeString($responseFields[4], drainage);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsDrainageSoilSsurgoZone> {
      final Area.Mapper areaFieldMapper = new Area.Mapper();

      final Geometry.Mapper geometryFieldMapper = new Geometry.Mapper();

      @Override
      public AsDrainageSoilSsurgoZone map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String color = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Area area = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Area>() {
          @Override
          public Area read(ResponseReader reader) {
            return areaFieldMapper.map(reader);
          }
        });
        final Geometry geometry = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Geometry>() {
          @Override
          public Geometry read(ResponseReader reader) {
            return geometryFieldMapper.map(reader);
          }
        });
        // The drainage text is stored exactly as received, and may be null.
        final String drainage = reader.readString($responseFields[4]);
        return new AsDrainageSoilSsurgoZone(__typename, color, area, geometry, drainage);
      }
    }
  }

  public static class AsGroupSoilSsurgoZone implements GeoZone {
    /**
     * Same shared fields, plus group at index 4 as a nullable string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("color", "color", null, true, CustomType.HEXCOLORCODE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("area", "area", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("geometry", "geometry", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("group", "group", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String color;

    final Area area;

    final Geometry geometry;

    final String group;

    public AsGroupSoilSsurgoZone(@NotNull String __typename, @Nullable String color, @NotNull Area area,
        @Nullable Geometry geometry, @Nullable String group) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.color = color;
      this.area = Utils.checkNotNull(area, "area == null");
      this.geometry = geometry;
      this.group = group;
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
    public Area area() {
      return this.area;
    }

    @Override
    public Geometry geometry() {
      return this.geometry;
    }

    public String group() {
      return this.group;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], color);
          writer.writeObject($responseFields[2], area.marshaller());
          writer.writeObject($responseFields[3], geometry != null ? geometry.marshaller() : null);
          writer.writeString($responseFields[4], group);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsGroupSoilSsurgoZone> {
      final Area.Mapper areaFieldMapper = new Area.Mapper();

      final Geometry.Mapper geometryFieldMapper = new Geometry.Mapper();

      @Override
      public AsGroupSoilSsurgoZone map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String color = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Area area = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Area>() {
          @Override
          public Area read(ResponseReader reader) {
            return areaFieldMapper.map(reader);
          }
        });
        final Geometry geometry = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Geometry>() {
          @Override
          public Geometry read(ResponseReader reader) {
            return geometryFieldMapper.map(reader);
          }
        });
        // The group string is stored exactly as received, and may be null.
        final String group = reader.readString($responseFields[4]);
        return new AsGroupSoilSsurgoZone(__typename, color, area, geometry, group);
      }
    }
  }

  public static class AsOMSoilSsurgoZone implements GeoZone {
    /**
     * Same shared fields, plus om at index 4 as a nullable number.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("color", "color", null, true, CustomType.HEXCOLORCODE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("area", "area", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("geometry", "geometry", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("om", "om", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String color;

    final Area area;

    final Geometry geometry;

    /**
     * Boxed so that a zone with no om value stays null rather than 0.0.
     */
    final Double om;

    public AsOMSoilSsurgoZone(@NotNull String __typename, @Nullable String color, @NotNull Area area,
        @Nullable Geometry geometry, @Nullable Double om) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.color = color;
      this.area = Utils.checkNotNull(area, "area == null");
      this.geometry = geometry;
      this.om = om;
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
    public Area area() {
      return this.area;
    }

    @Override
    public Geometry geometry() {
      return this.geometry;
    }

    public Double om() {
      return this.om;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], color);
          writer.writeObject($responseFields[2], area.marshaller());
          writer.writeObject($responseFields[3], geometry != null ? geometry.marshaller() : null);
          writer.writeDouble($responseFields[4], om);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsOMSoilSsurgoZone> {
      final Area.Mapper areaFieldMapper = new Area.Mapper();

      final Geometry.Mapper geometryFieldMapper = new Geometry.Mapper();

      @Override
      public AsOMSoilSsurgoZone map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String color = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Area area = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Area>() {
          @Override
          public Area read(ResponseReader reader) {
            return areaFieldMapper.map(reader);
          }
        });
        final Geometry geometry = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Geometry>() {
          @Override
          public Geometry read(ResponseReader reader) {
            return geometryFieldMapper.map(reader);
          }
        });
        // A missing om reads as null through the boxed readDouble.
        final Double om = reader.readDouble($responseFields[4]);
        return new AsOMSoilSsurgoZone(__typename, color, area, geometry, om);
      }
    }
  }

  public static class AsSoilTypeSoilSsurgoZone implements GeoZone {
    /**
     * Same shared fields, plus soilType at index 4 as a nullable string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("color", "color", null, true, CustomType.HEXCOLORCODE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("area", "area", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("geometry", "geometry", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("soilType", "soilType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String color;

    final Area area;

    final Geometry geometry;

    final String soilType;

    public AsSoilTypeSoilSsurgoZone(@NotNull String __typename, @Nullable String color, @NotNull Area area,
        @Nullable Geometry geometry, @Nullable String soilType) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.color = color;
      this.area = Utils.checkNotNull(area, "area == null");
      this.geometry = geometry;
      this.soilType = soilType;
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
    public Area area() {
      return this.area;
    }

    @Override
    public Geometry geometry() {
      return this.geometry;
    }

    public String soilType() {
      return this.soilType;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], color);
          writer.writeObject($responseFields[2], area.marshaller());
          writer.writeObject($responseFields[3], geometry != null ? geometry.marshaller() : null);
          writer.writeString($responseFields[4], soilType);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsSoilTypeSoilSsurgoZone> {
      final Area.Mapper areaFieldMapper = new Area.Mapper();

      final Geometry.Mapper geometryFieldMapper = new Geometry.Mapper();

      @Override
      public AsSoilTypeSoilSsurgoZone map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String color = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Area area = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Area>() {
          @Override
          public Area read(ResponseReader reader) {
            return areaFieldMapper.map(reader);
          }
        });
        final Geometry geometry = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Geometry>() {
          @Override
          public Geometry read(ResponseReader reader) {
            return geometryFieldMapper.map(reader);
          }
        });
        // The soil type text is kept as received, and may be null.
        final String soilType = reader.readString($responseFields[4]);
        return new AsSoilTypeSoilSsurgoZone(__typename, color, area, geometry, soilType);
      }
    }
  }

  public static class Area {
    /**
     * All three area fields are declared non-nullable, so every zone's area has a unit and a
     * numeric value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String unit;

    /**
     * A primitive double, unlike the nullable property values on the zone classes.
     */
    final double value;

    public Area(@NotNull String __typename, @NotNull String unit, double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unit = Utils.checkNotNull(unit, "unit == null");
      this.value = value;
    }

    public String __typename() {
      return this.__typename;
    }

    public String unit() {
      return this.unit;
    }

    public double value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], unit);
          writer.writeDouble($responseFields[2], value);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Area> {
      @Override
      public Area map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String unit = reader.readString($responseFields[1]);
        // The boxed result is unboxed into a double, which relies on the non-null declaration of
        // value.
        final double value = reader.readDouble($responseFields[2]);
        return new Area(__typename, unit, value);
      }
    }
  }

  /**
   * A zone's GeoJSON geometry. polygonCoordinates arrives as the GeoJsonCoordinates scalar (JSON
   * text) and is kept as the parsed nested lists, so serializing this object with Gson gives the
   * GeoJSON geometry once the key is renamed to "coordinates".
   */
  public static class Geometry {
    /**
     * type is a required string, while polygonCoordinates is the GEOJSONCOORDINATES custom scalar
     * and may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("polygonCoordinates", "polygonCoordinates", null, true, CustomType.GEOJSONCOORDINATES, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Transient makes Gson skip __typename, so a Gson serialization of this object holds only type
     * and polygonCoordinates.
     */
    final transient String __typename;

    final String type;

    final Object polygonCoordinates;

    public Geometry(@NotNull String __typename, @NotNull String type, @Nullable Object polygonCoordinates) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      // JSON text is parsed into a raw List, so Gson turns nested arrays into nested lists with
      // every number as a Double. For example, "[[[1,2],[3,4]]]" becomes lists holding 1.0, 2.0,
      // 3.0 and 4.0. Any value that is not a String is kept as it is, and null stays null.
      this.polygonCoordinates = polygonCoordinates instanceof String
          ? new Gson().fromJson((String) polygonCoordinates, List.class)
          : polygonCoordinates;
    }

    public String __typename() {
      return this.__typename;
    }

    public String type() {
      return this.type;
    }

    public Object polygonCoordinates() {
      return this.polygonCoordinates;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], type);
          // The parsed lists are turned back into JSON text for the custom scalar. Because the
          // numbers are Doubles, an input of 1 comes back out as 1.0.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2],
              polygonCoordinates != null ? new Gson().toJson(polygonCoordinates) : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Geometry> {
      @Override
      public Geometry map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String type = reader.readString($responseFields[1]);
        // The value is whatever the GEOJSONCOORDINATES adapter gives back. When that is a String,
        // the constructor parses it.
        final Object polygonCoordinates = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new Geometry(__typename, type, polygonCoordinates);
      }
    }
  }
}
