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

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Written in the shape of the Apollo-generated query classes beside it (HarvestLegendsValuesQuery):
 * the SSURGO soil zones of one field for one zone collection type. Each zone has a color, an area
 * and a GeoJSON-like geometry whose coordinates come in polygonCoordinates, multiPolygonCoordinates
 * or pointCoordinates by geometry type; the value of the zone depends on its concrete type
 * (drainage, group, soilType, cec, om). The geometry type is kept as its raw GeoJSON name so the
 * object serializes to GeoJSON.
 */
public final class SsurgoLegendsValuesQuery implements Query<SsurgoLegendsValuesQuery.Data, SsurgoLegendsValuesQuery.Data, SsurgoLegendsValuesQuery.Variables> {
  public static final String OPERATION_ID = "5d0c2b1e9f4a7c3e8b6d1a0f2e4c6b8a9d7f5e3c1b0a2d4f6e8c0b2a4d6f8e0c";

  public static final String QUERY_DOCUMENT = "query SsurgoLegendsValuesQuery($fieldId: ID!, $type: GeoZoneCollectionTypes!) {\n"
      + "  field(id: $fieldId) {\n"
      + "    __typename\n"
      + "    geoZoneCollection(type: $type) {\n"
      + "      __typename\n"
      + "      geoZones {\n"
      + "        __typename\n"
      + "        color\n"
      + "        area {\n"
      + "          __typename\n"
      + "          value\n"
      + "          unit\n"
      + "        }\n"
      + "        geometry {\n"
      + "          __typename\n"
      + "          type\n"
      + "          polygonCoordinates\n"
      + "          multiPolygonCoordinates\n"
      + "          pointCoordinates\n"
      + "        }\n"

      + "        ... on DrainageSoilSsurgoZone {\n"
      + "          drainage\n"
      + "        }\n"

      + "        ... on GroupSoilSsurgoZone {\n"
      + "          group\n"
      + "        }\n"

      + "        ... on SoilTypeSoilSsurgoZone {\n"
      + "          soilType\n"
      + "        }\n"

      + "        ... on CECSoilSsurgoZone {\n"
      + "          cec\n"
      + "        }\n"

      + "        ... on OMSoilSsurgoZone {\n"
      + "          om\n"
      + "        }\n"

      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SsurgoLegendsValuesQuery";
    }
  };

  private final SsurgoLegendsValuesQuery.Variables variables;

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
    return data;
  }

  @Override
  public SsurgoLegendsValuesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SsurgoLegendsValuesQuery.Data> responseFieldMapper() {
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

    public SsurgoLegendsValuesQuery build() {
      Utils.checkNotNull(fieldId, "fieldId == null");
      Utils.checkNotNull(type, "type == null");
      return new SsurgoLegendsValuesQuery(fieldId, type);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String fieldId;

    private final GeoZoneCollectionTypes type;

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
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("fieldId", CustomType.ID, fieldId);
          writer.writeString("type", type.rawValue());
        }
      };
    }
  }

  /** Writes nested coordinate lists; depth 0 writes the numbers themselves. */
  static final class CoordinatesWriter implements ResponseWriter.ListWriter {
    private final int depth;

    CoordinatesWriter(int depth) {
      this.depth = depth;
    }

    @Override
    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
      for (Object item : items) {
        if (depth == 0) {
          listItemWriter.writeDouble((Double) item);
        } else {
          listItemWriter.writeList((List) item, new CoordinatesWriter(depth - 1));
        }
      }
    }
  }


  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("field", "field", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "fieldId")
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Field field;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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
        return ((this.field == null) ? (that.field == null) : this.field.equals(that.field));
      }
      return false;
    }

    @Override
    public int hashCode() {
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
      final Field.Mapper fieldFieldMapper = new Field.Mapper();

      @Override
      public Data map(ResponseReader reader) {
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

  /**
   * The field selected by id; geoZoneCollection is null when the field has none of that type.
   */
  public static class Field {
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Field(@NotNull String __typename, @Nullable GeoZoneCollection geoZoneCollection) {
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
          writer.writeObject($responseFields[1], geoZoneCollection != null ? geoZoneCollection.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Field{"
          + "__typename=" + __typename + ", "
          + "geoZoneCollection=" + geoZoneCollection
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
        return this.__typename.equals(that.__typename)
         && ((this.geoZoneCollection == null) ? (that.geoZoneCollection == null) : this.geoZoneCollection.equals(that.geoZoneCollection));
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
        h ^= (geoZoneCollection == null) ? 0 : geoZoneCollection.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Field> {
      final GeoZoneCollection.Mapper geoZoneCollectionFieldMapper = new GeoZoneCollection.Mapper();

      @Override
      public Field map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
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
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("geoZones", "geoZones", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<GeoZone> geoZones;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GeoZoneCollection{"
          + "__typename=" + __typename + ", "
          + "geoZones=" + geoZones
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GeoZoneCollection) {
        GeoZoneCollection that = (GeoZoneCollection) o;
        return this.__typename.equals(that.__typename)
         && ((this.geoZones == null) ? (that.geoZones == null) : this.geoZones.equals(that.geoZones));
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
        h ^= (geoZones == null) ? 0 : geoZones.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GeoZoneCollection> {
      final GeoZone.Mapper geoZoneFieldMapper = new GeoZone.Mapper();

      @Override
      public GeoZoneCollection map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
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
   * The common view of every zone; the zone's value lives only on the As... class of its type.
   */
  public interface GeoZone {
    String __typename();

    String color();

    Area area();

    Geometry geometry();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<GeoZone> {

      final AsDrainageSoilSsurgoZone.Mapper asDrainageSoilSsurgoZoneFieldMapper = new AsDrainageSoilSsurgoZone.Mapper();

      final AsGroupSoilSsurgoZone.Mapper asGroupSoilSsurgoZoneFieldMapper = new AsGroupSoilSsurgoZone.Mapper();

      final AsSoilTypeSoilSsurgoZone.Mapper asSoilTypeSoilSsurgoZoneFieldMapper = new AsSoilTypeSoilSsurgoZone.Mapper();

      final AsCECSoilSsurgoZone.Mapper asCECSoilSsurgoZoneFieldMapper = new AsCECSoilSsurgoZone.Mapper();

      final AsOMSoilSsurgoZone.Mapper asOMSoilSsurgoZoneFieldMapper = new AsOMSoilSsurgoZone.Mapper();

      final AsGeoZone.Mapper asGeoZoneFieldMapper = new AsGeoZone.Mapper();

      @Override
      public GeoZone map(ResponseReader reader) {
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
        AsSoilTypeSoilSsurgoZone asSoilTypeSoilSsurgoZone = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("SoilTypeSoilSsurgoZone")), new ResponseReader.ConditionalTypeReader<AsSoilTypeSoilSsurgoZone>() {
          @Override
          public AsSoilTypeSoilSsurgoZone read(String conditionalType, ResponseReader reader) {
            return asSoilTypeSoilSsurgoZoneFieldMapper.map(reader);
          }
        });
        if (asSoilTypeSoilSsurgoZone != null) {
          return asSoilTypeSoilSsurgoZone;
        }
        AsCECSoilSsurgoZone asCECSoilSsurgoZone = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("CECSoilSsurgoZone")), new ResponseReader.ConditionalTypeReader<AsCECSoilSsurgoZone>() {
          @Override
          public AsCECSoilSsurgoZone read(String conditionalType, ResponseReader reader) {
            return asCECSoilSsurgoZoneFieldMapper.map(reader);
          }
        });
        if (asCECSoilSsurgoZone != null) {
          return asCECSoilSsurgoZone;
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
        return asGeoZoneFieldMapper.map(reader);
      }
    }
  }

  /**
   * A zone of a type not listed in the query; it has no value.
   */
  public static class AsGeoZone implements GeoZone {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("color", "color", null, true, CustomType.HEXCOLORCODE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("area", "area", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("geometry", "geometry", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String color;

    final Area area;

    final Geometry geometry;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsGeoZone(@NotNull String __typename, @Nullable String color, @NotNull Area area, @NotNull Geometry geometry) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.color = color;
      this.area = Utils.checkNotNull(area, "area == null");
      this.geometry = Utils.checkNotNull(geometry, "geometry == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String color() {
      return this.color;
    }

    public Area area() {
      return this.area;
    }

    public Geometry geometry() {
      return this.geometry;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], color);
          writer.writeObject($responseFields[2], area != null ? area.marshaller() : null);
          writer.writeObject($responseFields[3], geometry != null ? geometry.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsGeoZone{"
          + "__typename=" + __typename + ", "
          + "color=" + color + ", "
          + "area=" + area + ", "
          + "geometry=" + geometry
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsGeoZone) {
        AsGeoZone that = (AsGeoZone) o;
        return this.__typename.equals(that.__typename)
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color))
         && this.area.equals(that.area)
         && this.geometry.equals(that.geometry);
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
        h ^= area.hashCode();
        h *= 1000003;
        h ^= geometry.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsGeoZone> {
      final Area.Mapper areaFieldMapper = new Area.Mapper();

      final Geometry.Mapper geometryFieldMapper = new Geometry.Mapper();

      @Override
      public AsGeoZone map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String color = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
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
        return new AsGeoZone(__typename, color, area, geometry);
      }
    }
  }

  public static class AsDrainageSoilSsurgoZone implements GeoZone {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("color", "color", null, true, CustomType.HEXCOLORCODE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("area", "area", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("geometry", "geometry", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("drainage", "drainage", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String color;

    final Area area;

    final Geometry geometry;

    final String drainage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsDrainageSoilSsurgoZone(@NotNull String __typename, @Nullable String color, @NotNull Area area, @NotNull Geometry geometry, @Nullable String drainage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.color = color;
      this.area = Utils.checkNotNull(area, "area == null");
      this.geometry = Utils.checkNotNull(geometry, "geometry == null");
      this.drainage = drainage;
    }

    public String __typename() {
      return this.__typename;
    }

    public String color() {
      return this.color;
    }

    public Area area() {
      return this.area;
    }

    public Geometry geometry() {
      return this.geometry;
    }

    public String drainage() {
      return this.drainage;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], color);
          writer.writeObject($responseFields[2], area != null ? area.marshaller() : null);
          writer.writeObject($responseFields[3], geometry != null ? geometry.marshaller() : null);
          writer.writeString($responseFields[4], drainage);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsDrainageSoilSsurgoZone{"
          + "__typename=" + __typename + ", "
          + "color=" + color + ", "
          + "area=" + area + ", "
          + "geometry=" + geometry + ", "
          + "drainage=" + drainage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsDrainageSoilSsurgoZone) {
        AsDrainageSoilSsurgoZone that = (AsDrainageSoilSsurgoZone) o;
        return this.__typename.equals(that.__typename)
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color))
         && this.area.equals(that.area)
         && this.geometry.equals(that.geometry)
         && ((this.drainage == null) ? (that.drainage == null) : this.drainage.equals(that.drainage));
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
        h ^= area.hashCode();
        h *= 1000003;
        h ^= geometry.hashCode();
        h *= 1000003;
        h ^= (drainage == null) ? 0 : drainage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsDrainageSoilSsurgoZone> {
      final Area.Mapper areaFieldMapper = new Area.Mapper();

      final Geometry.Mapper geometryFieldMapper = new Geometry.Mapper();

      @Override
      public AsDrainageSoilSsurgoZone map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String color = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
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
        final String drainage = reader.readString($responseFields[4]);
        return new AsDrainageSoilSsurgoZone(__typename, color, area, geometry, drainage);
      }
    }
  }

  public static class AsGroupSoilSsurgoZone implements GeoZone {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("color", "color", null, true, CustomType.HEXCOLORCODE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("area", "area", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("geometry", "geometry", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("group", "group", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String color;

    final Area area;

    final Geometry geometry;

    final String group;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsGroupSoilSsurgoZone(@NotNull String __typename, @Nullable String color, @NotNull Area area, @NotNull Geometry geometry, @Nullable String group) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.color = color;
      this.area = Utils.checkNotNull(area, "area == null");
      this.geometry = Utils.checkNotNull(geometry, "geometry == null");
      this.group = group;
    }

    public String __typename() {
      return this.__typename;
    }

    public String color() {
      return this.color;
    }

    public Area area() {
      return this.area;
    }

    public Geometry geometry() {
      return this.geometry;
    }

    public String group() {
      return this.group;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], color);
          writer.writeObject($responseFields[2], area != null ? area.marshaller() : null);
          writer.writeObject($responseFields[3], geometry != null ? geometry.marshaller() : null);
          writer.writeString($responseFields[4], group);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsGroupSoilSsurgoZone{"
          + "__typename=" + __typename + ", "
          + "color=" + color + ", "
          + "area=" + area + ", "
          + "geometry=" + geometry + ", "
          + "group=" + group
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsGroupSoilSsurgoZone) {
        AsGroupSoilSsurgoZone that = (AsGroupSoilSsurgoZone) o;
        return this.__typename.equals(that.__typename)
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color))
         && this.area.equals(that.area)
         && this.geometry.equals(that.geometry)
         && ((this.group == null) ? (that.group == null) : this.group.equals(that.group));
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
        h ^= area.hashCode();
        h *= 1000003;
        h ^= geometry.hashCode();
        h *= 1000003;
        h ^= (group == null) ? 0 : group.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsGroupSoilSsurgoZone> {
      final Area.Mapper areaFieldMapper = new Area.Mapper();

      final Geometry.Mapper geometryFieldMapper = new Geometry.Mapper();

      @Override
      public AsGroupSoilSsurgoZone map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String color = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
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
        final String group = reader.readString($responseFields[4]);
        return new AsGroupSoilSsurgoZone(__typename, color, area, geometry, group);
      }
    }
  }

  public static class AsSoilTypeSoilSsurgoZone implements GeoZone {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("color", "color", null, true, CustomType.HEXCOLORCODE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("area", "area", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("geometry", "geometry", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("soilType", "soilType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String color;

    final Area area;

    final Geometry geometry;

    final String soilType;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsSoilTypeSoilSsurgoZone(@NotNull String __typename, @Nullable String color, @NotNull Area area, @NotNull Geometry geometry, @Nullable String soilType) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.color = color;
      this.area = Utils.checkNotNull(area, "area == null");
      this.geometry = Utils.checkNotNull(geometry, "geometry == null");
      this.soilType = soilType;
    }

    public String __typename() {
      return this.__typename;
    }

    public String color() {
      return this.color;
    }

    public Area area() {
      return this.area;
    }

    public Geometry geometry() {
      return this.geometry;
    }

    public String soilType() {
      return this.soilType;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], color);
          writer.writeObject($responseFields[2], area != null ? area.marshaller() : null);
          writer.writeObject($responseFields[3], geometry != null ? geometry.marshaller() : null);
          writer.writeString($responseFields[4], soilType);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsSoilTypeSoilSsurgoZone{"
          + "__typename=" + __typename + ", "
          + "color=" + color + ", "
          + "area=" + area + ", "
          + "geometry=" + geometry + ", "
          + "soilType=" + soilType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsSoilTypeSoilSsurgoZone) {
        AsSoilTypeSoilSsurgoZone that = (AsSoilTypeSoilSsurgoZone) o;
        return this.__typename.equals(that.__typename)
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color))
         && this.area.equals(that.area)
         && this.geometry.equals(that.geometry)
         && ((this.soilType == null) ? (that.soilType == null) : this.soilType.equals(that.soilType));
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
        h ^= area.hashCode();
        h *= 1000003;
        h ^= geometry.hashCode();
        h *= 1000003;
        h ^= (soilType == null) ? 0 : soilType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsSoilTypeSoilSsurgoZone> {
      final Area.Mapper areaFieldMapper = new Area.Mapper();

      final Geometry.Mapper geometryFieldMapper = new Geometry.Mapper();

      @Override
      public AsSoilTypeSoilSsurgoZone map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String color = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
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
        final String soilType = reader.readString($responseFields[4]);
        return new AsSoilTypeSoilSsurgoZone(__typename, color, area, geometry, soilType);
      }
    }
  }

  public static class AsCECSoilSsurgoZone implements GeoZone {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("color", "color", null, true, CustomType.HEXCOLORCODE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("area", "area", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("geometry", "geometry", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("cec", "cec", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String color;

    final Area area;

    final Geometry geometry;

    final Double cec;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsCECSoilSsurgoZone(@NotNull String __typename, @Nullable String color, @NotNull Area area, @NotNull Geometry geometry, @Nullable Double cec) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.color = color;
      this.area = Utils.checkNotNull(area, "area == null");
      this.geometry = Utils.checkNotNull(geometry, "geometry == null");
      this.cec = cec;
    }

    public String __typename() {
      return this.__typename;
    }

    public String color() {
      return this.color;
    }

    public Area area() {
      return this.area;
    }

    public Geometry geometry() {
      return this.geometry;
    }

    public Double cec() {
      return this.cec;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], color);
          writer.writeObject($responseFields[2], area != null ? area.marshaller() : null);
          writer.writeObject($responseFields[3], geometry != null ? geometry.marshaller() : null);
          writer.writeDouble($responseFields[4], cec);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsCECSoilSsurgoZone{"
          + "__typename=" + __typename + ", "
          + "color=" + color + ", "
          + "area=" + area + ", "
          + "geometry=" + geometry + ", "
          + "cec=" + cec
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsCECSoilSsurgoZone) {
        AsCECSoilSsurgoZone that = (AsCECSoilSsurgoZone) o;
        return this.__typename.equals(that.__typename)
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color))
         && this.area.equals(that.area)
         && this.geometry.equals(that.geometry)
         && ((this.cec == null) ? (that.cec == null) : this.cec.equals(that.cec));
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
        h ^= area.hashCode();
        h *= 1000003;
        h ^= geometry.hashCode();
        h *= 1000003;
        h ^= (cec == null) ? 0 : cec.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsCECSoilSsurgoZone> {
      final Area.Mapper areaFieldMapper = new Area.Mapper();

      final Geometry.Mapper geometryFieldMapper = new Geometry.Mapper();

      @Override
      public AsCECSoilSsurgoZone map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String color = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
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
        final Double cec = reader.readDouble($responseFields[4]);
        return new AsCECSoilSsurgoZone(__typename, color, area, geometry, cec);
      }
    }
  }

  public static class AsOMSoilSsurgoZone implements GeoZone {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("color", "color", null, true, CustomType.HEXCOLORCODE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("area", "area", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("geometry", "geometry", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("om", "om", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String color;

    final Area area;

    final Geometry geometry;

    final Double om;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsOMSoilSsurgoZone(@NotNull String __typename, @Nullable String color, @NotNull Area area, @NotNull Geometry geometry, @Nullable Double om) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.color = color;
      this.area = Utils.checkNotNull(area, "area == null");
      this.geometry = Utils.checkNotNull(geometry, "geometry == null");
      this.om = om;
    }

    public String __typename() {
      return this.__typename;
    }

    public String color() {
      return this.color;
    }

    public Area area() {
      return this.area;
    }

    public Geometry geometry() {
      return this.geometry;
    }

    public Double om() {
      return this.om;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], color);
          writer.writeObject($responseFields[2], area != null ? area.marshaller() : null);
          writer.writeObject($responseFields[3], geometry != null ? geometry.marshaller() : null);
          writer.writeDouble($responseFields[4], om);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsOMSoilSsurgoZone{"
          + "__typename=" + __typename + ", "
          + "color=" + color + ", "
          + "area=" + area + ", "
          + "geometry=" + geometry + ", "
          + "om=" + om
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsOMSoilSsurgoZone) {
        AsOMSoilSsurgoZone that = (AsOMSoilSsurgoZone) o;
        return this.__typename.equals(that.__typename)
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color))
         && this.area.equals(that.area)
         && this.geometry.equals(that.geometry)
         && ((this.om == null) ? (that.om == null) : this.om.equals(that.om));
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
        h ^= area.hashCode();
        h *= 1000003;
        h ^= geometry.hashCode();
        h *= 1000003;
        h ^= (om == null) ? 0 : om.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsOMSoilSsurgoZone> {
      final Area.Mapper areaFieldMapper = new Area.Mapper();

      final Geometry.Mapper geometryFieldMapper = new Geometry.Mapper();

      @Override
      public AsOMSoilSsurgoZone map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String color = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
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
        final Double om = reader.readDouble($responseFields[4]);
        return new AsOMSoilSsurgoZone(__typename, color, area, geometry, om);
      }
    }
  }

  public static class Area {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Double value;

    final String unit;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Area(@NotNull String __typename, @NotNull Double value, @NotNull String unit) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = Utils.checkNotNull(value, "value == null");
      this.unit = Utils.checkNotNull(unit, "unit == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Double value() {
      return this.value;
    }

    public String unit() {
      return this.unit;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], value);
          writer.writeString($responseFields[2], unit);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Area{"
          + "__typename=" + __typename + ", "
          + "value=" + value + ", "
          + "unit=" + unit
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Area) {
        Area that = (Area) o;
        return this.__typename.equals(that.__typename)
         && this.value.equals(that.value)
         && this.unit.equals(that.unit);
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
        h ^= value.hashCode();
        h *= 1000003;
        h ^= unit.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Area> {
      @Override
      public Area map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Double value = reader.readDouble($responseFields[1]);
        final String unit = reader.readString($responseFields[2]);
        return new Area(__typename, value, unit);
      }
    }
  }

  /**
   * GeoJSON geometry: type is the GeoJSON name (Polygon, MultiPolygon, Point); only the coordinates of that type are set.
   */
  public static class Geometry {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("polygonCoordinates", "polygonCoordinates", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("multiPolygonCoordinates", "multiPolygonCoordinates", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("pointCoordinates", "pointCoordinates", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String type;

    final List<List<List<Double>>> polygonCoordinates;

    final List<List<List<List<Double>>>> multiPolygonCoordinates;

    final List<Double> pointCoordinates;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Geometry(@NotNull String __typename, @NotNull String type, @Nullable List<List<List<Double>>> polygonCoordinates, @Nullable List<List<List<List<Double>>>> multiPolygonCoordinates, @Nullable List<Double> pointCoordinates) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.polygonCoordinates = polygonCoordinates;
      this.multiPolygonCoordinates = multiPolygonCoordinates;
      this.pointCoordinates = pointCoordinates;
    }

    public String __typename() {
      return this.__typename;
    }

    public String type() {
      return this.type;
    }

    public List<List<List<Double>>> polygonCoordinates() {
      return this.polygonCoordinates;
    }

    public List<List<List<List<Double>>>> multiPolygonCoordinates() {
      return this.multiPolygonCoordinates;
    }

    public List<Double> pointCoordinates() {
      return this.pointCoordinates;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], type);
          writer.writeList($responseFields[2], polygonCoordinates, new CoordinatesWriter(2));
          writer.writeList($responseFields[3], multiPolygonCoordinates, new CoordinatesWriter(3));
          writer.writeList($responseFields[4], pointCoordinates, new CoordinatesWriter(0));
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Geometry{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "polygonCoordinates=" + polygonCoordinates + ", "
          + "multiPolygonCoordinates=" + multiPolygonCoordinates + ", "
          + "pointCoordinates=" + pointCoordinates
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Geometry) {
        Geometry that = (Geometry) o;
        return this.__typename.equals(that.__typename)
         && this.type.equals(that.type)
         && ((this.polygonCoordinates == null) ? (that.polygonCoordinates == null) : this.polygonCoordinates.equals(that.polygonCoordinates))
         && ((this.multiPolygonCoordinates == null) ? (that.multiPolygonCoordinates == null) : this.multiPolygonCoordinates.equals(that.multiPolygonCoordinates))
         && ((this.pointCoordinates == null) ? (that.pointCoordinates == null) : this.pointCoordinates.equals(that.pointCoordinates));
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
        h ^= type.hashCode();
        h *= 1000003;
        h ^= (polygonCoordinates == null) ? 0 : polygonCoordinates.hashCode();
        h *= 1000003;
        h ^= (multiPolygonCoordinates == null) ? 0 : multiPolygonCoordinates.hashCode();
        h *= 1000003;
        h ^= (pointCoordinates == null) ? 0 : pointCoordinates.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Geometry> {
      @Override
      public Geometry map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String type = reader.readString($responseFields[1]);
        final List<List<List<Double>>> polygonCoordinates = reader.readList($responseFields[2], new ResponseReader.ListReader<List<List<Double>>>() { @Override public List<List<Double>> read(ResponseReader.ListItemReader item3) { return item3.readList(new ResponseReader.ListReader<List<Double>>() { @Override public List<Double> read(ResponseReader.ListItemReader item2) { return item2.readList(new ResponseReader.ListReader<Double>() { @Override public Double read(ResponseReader.ListItemReader item1) { return item1.readDouble(); } }); } }); } });
        final List<List<List<List<Double>>>> multiPolygonCoordinates = reader.readList($responseFields[3], new ResponseReader.ListReader<List<List<List<Double>>>>() { @Override public List<List<List<Double>>> read(ResponseReader.ListItemReader item4) { return item4.readList(new ResponseReader.ListReader<List<List<Double>>>() { @Override public List<List<Double>> read(ResponseReader.ListItemReader item3) { return item3.readList(new ResponseReader.ListReader<List<Double>>() { @Override public List<Double> read(ResponseReader.ListItemReader item2) { return item2.readList(new ResponseReader.ListReader<Double>() { @Override public Double read(ResponseReader.ListItemReader item1) { return item1.readDouble(); } }); } }); } }); } });
        final List<Double> pointCoordinates = reader.readList($responseFields[4], new ResponseReader.ListReader<Double>() { @Override public Double read(ResponseReader.ListItemReader item1) { return item1.readDouble(); } });
        return new Geometry(__typename, type, polygonCoordinates, multiPolygonCoordinates, pointCoordinates);
      }
    }
  }

}
