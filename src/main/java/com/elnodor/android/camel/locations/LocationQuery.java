/*
 * Builds one GraphQL request for a page of locations and turns its answer into a tree of immutable
 * value objects. A LocationQuery holds a Variables object whose nextToken is sent both through
 * valueMap() and through its marshaller, and responseFieldMapper() hands the library a Data.Mapper
 * to read the answer. Each response type pairs a static $responseFields table with a Mapper that
 * reads fields in table order and a marshaller that writes them back in the same order. The
 * nesting runs Data, LocationsDomain, Locations, then PageInfo and Node, and inside Node both
 * Geometry and Properties, as in the query text. Each of these response types caches its toString
 * and hashCode after first use.
 */
package com.elnodor.android.camel.locations;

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
import com.elnodor.android.camel.type.LocationForm;
import com.elnodor.android.camel.units.FloatValue;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fetches one page of the user's locations. A null nextToken asks for the first page; each answer
 * carries the next page's cursor in pageInfo.endCursor while pageInfo.hasNextPage is true.
 */
public final class LocationQuery implements Query<LocationQuery.Data, LocationQuery.Data, LocationQuery.Variables> {
  /**
   * Returned unchanged by operationId(); the value is opaque here and is not derived from
   * QUERY_DOCUMENT at runtime.
   */
  public static final String OPERATION_ID = "e97d7e32e2117c61c6a4a24ce6d25be99a7ac04c270ee36b43f805e9b66b6fa9";

  /**
   * This selection set fixes the shape the nested Mapper classes read. Each object level asks for
   * __typename first, and the field order in every $responseFields array follows the order in this
   * text. $nextToken is declared as a nullable String, matching the single entry in Variables.
   */
  public static final String QUERY_DOCUMENT = "query LocationQuery($nextToken: String) {\n"
      + "  locationsDomain {\n"
      + "    __typename\n"
      + "    locations(nextToken: $nextToken) {\n"
      + "      __typename\n"
      + "      pageInfo {\n"
      + "        __typename\n"
      + "        endCursor\n"
      + "        hasNextPage\n"
      + "      }\n"
      + "      nodes {\n"
      + "        __typename\n"
      + "        id\n"
      + "        locationForm\n"
      + "        geometry {\n"
      + "          __typename\n"
      + "          coordinates\n"
      + "        }\n"
      + "        properties {\n"
      + "          __typename\n"
      + "          name\n"
      + "          taxon\n"
      + "          tenantId\n"
      + "          locationTypeId\n"
      + "          area\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Anonymous OperationName whose name() returns the same name written after "query" in
   * QUERY_DOCUMENT; this one shared instance is what name() returns.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LocationQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to variables() returns the same
   * object.
   */
  private final LocationQuery.Variables variables;

  /**
   * A null token is accepted and stored as is; it still becomes a nextToken entry in the variable
   * map.
   */
  public LocationQuery(@Nullable String nextToken) {
    variables = new LocationQuery.Variables(nextToken);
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
   * The data type and the wrapped-data type are both Data, so no conversion is needed and the
   * argument is returned as is.
   */
  @Override
  public LocationQuery.Data wrapData(LocationQuery.Data data) {
    return data;
  }

  @Override
  public LocationQuery.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper is made on each call; that mapper creates its child mappers once and reuses
   * them for the whole response.
   */
  @Override
  public ResponseFieldMapper<LocationQuery.Data> responseFieldMapper() {
    return new LocationQuery.Data.Mapper();
  }

  @Override
  @NotNull
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the constructor; a Builder whose nextToken() is never called builds a query
   * with a null token.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Carries the single nextToken variable in two forms: a map for valueMap() and a marshaller that
   * writes the same value into the request.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nullable String nextToken;

    /**
     * LinkedHashMap keeps insertion order and accepts null values, so a null nextToken is still
     * stored as a key mapped to null. Marked transient so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable String nextToken) {
      this.nextToken = nextToken;
      // The key must match the variableName in LocationsDomain's argument map, which is how the
      // locations field's nextToken argument finds this value.
      this.valueMap.put("nextToken", nextToken);
    }

    public @Nullable String nextToken() {
      return nextToken;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view over the live map, so they cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the field even when nextToken is null; how a null string is encoded is up to
          // the writer.
          writer.writeString("nextToken", nextToken);
        }
      };
    }
  }

  /**
   * Mutable helper; build() passes the current nextToken into a new LocationQuery, so later
   * changes to the builder do not affect queries already built.
   */
  public static final class Builder {
    private @Nullable String nextToken;

    Builder() {
    }

    public Builder nextToken(@Nullable String nextToken) {
      this.nextToken = nextToken;
      // Returning this lets calls chain, for example builder().nextToken(cursor).build().
      return this;
    }

    public LocationQuery build() {
      return new LocationQuery(nextToken);
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("locationsDomain", "locationsDomain", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Package-private and final, so the Mapper and marshaller read it directly while outside code
     * uses the accessor.
     */
    final @Nullable LocationsDomain locationsDomain;

    /**
     * The cached string and hash fields are transient and volatile: serialization leaves them out,
     * and a value written by one thread is visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable LocationsDomain locationsDomain) {
      this.locationsDomain = locationsDomain;
    }

    public @Nullable LocationsDomain locationsDomain() {
      return this.locationsDomain;
    }

    /**
     * Each call returns a new marshaller that reads this object's final fields when marshal runs.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of a marshaller when the child is absent, so the writer records
          // the field as null.
          writer.writeObject($responseFields[0], locationsDomain != null ? locationsDomain.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily on first call; because every field is final the cached text never goes stale.
      // Two threads may both build it, but they produce equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "locationsDomain=" + locationsDomain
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
        // Handles null on both sides, so two Data objects that both lack locationsDomain are
        // equal.
        return (this.locationsDomain == null ? that.locationsDomain == null : this.locationsDomain.equals(that.locationsDomain));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with locationsDomain null, h = 1 * 1000003 = 1000003, then h ^= 0 leaves
      // 1000003, which is cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (locationsDomain == null) ? 0 : locationsDomain.hashCode();
        // $hashCode is written before the flag; with both volatile, a thread that reads the flag
        // as true also sees the finished hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every call to map.
       */
      final LocationsDomain.Mapper locationsDomainFieldMapper = new LocationsDomain.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Delegates the nested object to the child mapper, so each level of the tree is read by
        // its own Mapper.
        final LocationsDomain locationsDomain = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LocationsDomain>() {
          @Override
          public LocationsDomain read(ResponseReader reader) {
            return locationsDomainFieldMapper.map(reader);
          }
        });
        return new Data(locationsDomain);
      }
    }
  }

  public static class LocationsDomain {
    /**
     * Order matters: the marshaller and Mapper below treat index 0 as __typename and index 1 as
     * locations. The argument map ties the locations field's nextToken argument to the operation
     * variable named nextToken rather than to a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("locations", "locations", new UnmodifiableMapBuilder<String, Object>(1)
        .put("nextToken", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "nextToken")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null once constructed, since the constructor checks it; equals and hashCode therefore
     * call methods on it without a null test.
     */
    final @NotNull String __typename;

    final @Nullable Locations locations;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LocationsDomain(@NotNull String __typename, @Nullable Locations locations) {
      // Fails with the given message on a null __typename, including one read from a response by
      // the Mapper.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.locations = locations;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Locations locations() {
      return this.locations;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], locations != null ? locations.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LocationsDomain{"
          + "__typename=" + __typename + ", "
          + "locations=" + locations
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LocationsDomain) {
        LocationsDomain that = (LocationsDomain) o;
        // __typename is compared directly because it cannot be null; locations is compared with a
        // null check on both sides.
        return this.__typename.equals(that.__typename)
         && (this.locations == null ? that.locations == null : this.locations.equals(that.locations));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field step multiplies the running value by 1000003 and then XORs in that field's
        // hash; int overflow wraps silently, which is acceptable for a hash. Example: with
        // __typename "A" (hash 65), 1000003 ^ 65 = 999938, then 999938 * 1000003 exceeds the int
        // range and wraps, then XOR with 0 for a null locations.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (locations == null) ? 0 : locations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LocationsDomain> {
      final Locations.Mapper locationsFieldMapper = new Locations.Mapper();

      @Override
      public LocationsDomain map(ResponseReader reader) {
        // The reads follow $responseFields index order, the same order the marshaller writes.
        final String __typename = reader.readString($responseFields[0]);
        final Locations locations = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Locations>() {
          @Override
          public Locations read(ResponseReader reader) {
            return locationsFieldMapper.map(reader);
          }
        });
        return new LocationsDomain(__typename, locations);
      }
    }
  }

  public static class Locations {
    /**
     * Index 2 is a list field; the Mapper reads it element by element and the marshaller writes it
     * element by element.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("nodes", "nodes", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable PageInfo pageInfo;

    /**
     * Null and an empty list are distinct values here: equals treats a null list and an empty list
     * as unequal.
     */
    final @Nullable List<Node> nodes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Locations(@NotNull String __typename, @Nullable PageInfo pageInfo, @Nullable List<Node> nodes) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pageInfo = pageInfo;
      this.nodes = nodes;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable PageInfo pageInfo() {
      return this.pageInfo;
    }

    public @Nullable List<Node> nodes() {
      return this.nodes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], pageInfo != null ? pageInfo.marshaller() : null);
          // The ListWriter casts each raw item to Node and writes it with that node's own
          // marshaller, so every element must be a Node.
          writer.writeList($responseFields[2], nodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Node) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Locations{"
          + "__typename=" + __typename + ", "
          + "pageInfo=" + pageInfo + ", "
          + "nodes=" + nodes
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Locations) {
        Locations that = (Locations) o;
        // List equality is element-wise and ordered, so two pages holding the same nodes in a
        // different order are not equal.
        return this.__typename.equals(that.__typename)
         && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo))
         && (this.nodes == null ? that.nodes == null : this.nodes.equals(that.nodes));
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
        h ^= (pageInfo == null) ? 0 : pageInfo.hashCode();
        h *= 1000003;
        h ^= (nodes == null) ? 0 : nodes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Locations> {
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();
      /**
       * One Node.Mapper serves every element of the nodes list.
       */
      final Node.Mapper nodesFieldMapper = new Node.Mapper();

      @Override
      public Locations map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // The ListReader runs once per element; each element is read as an object and passed to
        // the shared Node mapper.
        final List<Node> nodes = reader.readList($responseFields[2], new ResponseReader.ListReader<Node>() {
          @Override
          public Node read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Node>() {
              @Override
              public Node read(ResponseReader reader) {
                return nodesFieldMapper.map(reader);
              }
            });
          }
        });
        // pageInfo and nodes are stored as read, so either can be null in the result.
        return new Locations(__typename, pageInfo, nodes);
      }
    }
  }

  /**
   * Paging state for one page; endCursor and hasNextPage are both nullable, so callers must handle
   * null for either.
   */
  public static class PageInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String endCursor;

    /**
     * Boxed Boolean so that an absent value stays null instead of turning into false.
     */
    final @Nullable Boolean hasNextPage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PageInfo(@NotNull String __typename, @Nullable String endCursor, @Nullable Boolean hasNextPage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.endCursor = endCursor;
      this.hasNextPage = hasNextPage;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String endCursor() {
      return this.endCursor;
    }

    public @Nullable Boolean hasNextPage() {
      return this.hasNextPage;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], endCursor);
          // writeBoolean takes the boxed value, so a null hasNextPage is written without unboxing.
          writer.writeBoolean($responseFields[2], hasNextPage);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PageInfo{"
          + "__typename=" + __typename + ", "
          + "endCursor=" + endCursor + ", "
          + "hasNextPage=" + hasNextPage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        return this.__typename.equals(that.__typename)
         && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor))
         && (this.hasNextPage == null ? that.hasNextPage == null : this.hasNextPage.equals(that.hasNextPage));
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
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        h *= 1000003;
        h ^= (hasNextPage == null) ? 0 : hasNextPage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PageInfo> {

      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String endCursor = reader.readString($responseFields[1]);
        // The Boolean read here may be null and is stored without unboxing.
        final Boolean hasNextPage = reader.readBoolean($responseFields[2]);
        return new PageInfo(__typename, endCursor, hasNextPage);
      }
    }
  }

  /**
   * One location in the page; id and properties are required, while locationForm and geometry may
   * be absent.
   */
  public static class Node {
    /**
     * id and coordinates are custom scalar fields. locationForm is declared as a plain string
     * field even though the Java field holds a LocationForm; the Mapper converts with safeValueOf
     * and the marshaller converts back with rawValue().
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("locationForm", "locationForm", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("geometry", "geometry", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("properties", "properties", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    /**
     * Held in its typed form; only the Mapper sees the raw string from the response.
     */
    final @Nullable LocationForm locationForm;

    final @Nullable Geometry geometry;

    final @NotNull Properties properties;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(@NotNull String __typename, @NotNull String id, @Nullable LocationForm locationForm, @Nullable Geometry geometry, @NotNull Properties properties) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // id, __typename and properties are each checked, so a Node missing any of the three fails
      // at construction.
      this.id = Utils.checkNotNull(id, "id == null");
      this.locationForm = locationForm;
      this.geometry = geometry;
      this.properties = Utils.checkNotNull(properties, "properties == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @Nullable LocationForm locationForm() {
      return this.locationForm;
    }

    public @Nullable Geometry geometry() {
      return this.geometry;
    }

    public @NotNull Properties properties() {
      return this.properties;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // Converts back to the raw string with rawValue(), the reverse of the Mapper's step;
          // null stays null.
          writer.writeString($responseFields[2], locationForm != null ? locationForm.rawValue() : null);
          writer.writeObject($responseFields[3], geometry != null ? geometry.marshaller() : null);
          writer.writeObject($responseFields[4], properties != null ? properties.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "locationForm=" + locationForm + ", "
          + "geometry=" + geometry + ", "
          + "properties=" + properties
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        // Required fields are compared directly, nullable ones with a null check on both sides.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && (this.locationForm == null ? that.locationForm == null : this.locationForm.equals(that.locationForm))
         && (this.geometry == null ? that.geometry == null : this.geometry.equals(that.geometry))
         && this.properties.equals(that.properties);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five fields give five multiply-and-XOR rounds in declaration order; reordering them
      // changes the resulting hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (locationForm == null) ? 0 : locationForm.hashCode();
        h *= 1000003;
        h ^= (geometry == null) ? 0 : geometry.hashCode();
        h *= 1000003;
        h ^= properties.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      final Geometry.Mapper geometryFieldMapper = new Geometry.Mapper();
      final Properties.Mapper propertiesFieldMapper = new Properties.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType is generic, so the String result type comes from the assignment target.
        // The cast needs index 1 to stay a forCustomType entry.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String locationFormRaw = reader.readString($responseFields[2]);
        // A null raw string stays null and is never passed to safeValueOf; every non-null string
        // goes through it.
        final LocationForm locationForm = locationFormRaw != null ? LocationForm.safeValueOf(locationFormRaw) : null;
        final Geometry geometry = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Geometry>() {
          @Override
          public Geometry read(ResponseReader reader) {
            return geometryFieldMapper.map(reader);
          }
        });
        // Read the same way as geometry, but the Node constructor then rejects a null result.
        final Properties properties = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Properties>() {
          @Override
          public Properties read(ResponseReader reader) {
            return propertiesFieldMapper.map(reader);
          }
        });
        // Arguments follow the constructor's parameter order, which differs from nothing in
        // $responseFields, so adding a field means updating both.
        return new Node(__typename, id, locationForm, geometry, properties);
      }
    }
  }

  /**
   * Wrapper for a location's coordinates, held as a String read through the GEOJSONCOORDINATES
   * custom type.
   */
  public static class Geometry {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("coordinates", "coordinates", null, true, CustomType.GEOJSONCOORDINATES, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String coordinates;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Geometry(@NotNull String __typename, @Nullable String coordinates) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.coordinates = coordinates;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String coordinates() {
      return this.coordinates;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Written through the same custom-type field used for reading, so reading and writing
          // share one scalar type.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], coordinates);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Geometry{"
          + "__typename=" + __typename + ", "
          + "coordinates=" + coordinates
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
         && (this.coordinates == null ? that.coordinates == null : this.coordinates.equals(that.coordinates));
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
        h ^= (coordinates == null) ? 0 : coordinates.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Geometry> {

      @Override
      public Geometry map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Same generic readCustomType call as for Node.id; the String type comes from the
        // variable, and index 1 must stay a custom-type field for the cast.
        final String coordinates = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Geometry(__typename, coordinates);
      }
    }
  }

  /**
   * Descriptive fields of a location; apart from __typename every field may be null.
   */
  public static class Properties {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("taxon", "taxon", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tenantId", "tenantId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("locationTypeId", "locationTypeId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("area", "area", null, true, CustomType.VALUEUNIT, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String name;

    final @Nullable String taxon;

    final @Nullable String tenantId;

    final @Nullable String locationTypeId;

    /**
     * Unlike the string fields, area is read as a FloatValue through the VALUEUNIT custom type.
     */
    final @Nullable FloatValue area;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Properties(@NotNull String __typename, @Nullable String name, @Nullable String taxon, @Nullable String tenantId, @Nullable String locationTypeId, @Nullable FloatValue area) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.taxon = taxon;
      this.tenantId = tenantId;
      this.locationTypeId = locationTypeId;
      this.area = area;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable String taxon() {
      return this.taxon;
    }

    public @Nullable String tenantId() {
      return this.tenantId;
    }

    public @Nullable String locationTypeId() {
      return this.locationTypeId;
    }

    public @Nullable FloatValue area() {
      return this.area;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], taxon);
          writer.writeString($responseFields[3], tenantId);
          writer.writeString($responseFields[4], locationTypeId);
          // area is passed as the FloatValue itself, not turned into a string first.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], area);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Properties{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "taxon=" + taxon + ", "
          + "tenantId=" + tenantId + ", "
          + "locationTypeId=" + locationTypeId + ", "
          + "area=" + area
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Properties) {
        Properties that = (Properties) o;
        // Each nullable field is compared with a null check on both sides; only __typename is
        // compared directly.
        return this.__typename.equals(that.__typename)
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.taxon == null ? that.taxon == null : this.taxon.equals(that.taxon))
         && (this.tenantId == null ? that.tenantId == null : this.tenantId.equals(that.tenantId))
         && (this.locationTypeId == null ? that.locationTypeId == null : this.locationTypeId.equals(that.locationTypeId))
         && (this.area == null ? that.area == null : this.area.equals(that.area));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six fields mean six multiply-and-XOR rounds. A null field XORs in 0, but the multiply for
      // its round still runs, so a field's position still affects the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (taxon == null) ? 0 : taxon.hashCode();
        h *= 1000003;
        h ^= (tenantId == null) ? 0 : tenantId.hashCode();
        h *= 1000003;
        h ^= (locationTypeId == null) ? 0 : locationTypeId.hashCode();
        h *= 1000003;
        h ^= (area == null) ? 0 : area.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Properties> {

      @Override
      public Properties map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String taxon = reader.readString($responseFields[2]);
        final String tenantId = reader.readString($responseFields[3]);
        final String locationTypeId = reader.readString($responseFields[4]);
        // Index 5 must stay a forCustomType entry, since the cast to CustomTypeField fails on a
        // plain field; the FloatValue type again comes from the assignment target.
        final FloatValue area = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        // Only __typename is checked by the constructor, so a response with every other field null
        // still yields a Properties object.
        return new Properties(__typename, name, taxon, tenantId, locationTypeId, area);
      }
    }
  }
}
