/*
 * Maps the GraphQL custom scalar names in the schema to the Java classes that hold their values,
 * through Apollo's ScalarType pair of typeName and javaType. Four scalars travel as String and
 * ValueUnit as FloatValue; the ID constant is what the input marshaller in this package passes
 * when it writes identifier fields.
 */
package com.elnodor.android.camel.type;

import com.apollographql.apollo.api.ScalarType;
import com.elnodor.android.camel.units.FloatValue;

public enum CustomType implements ScalarType {
  ID {
    @Override public String typeName() {
      return "ID";
    }

    @Override public Class javaType() {
      return String.class;
    }
  },
  HEXCOLORCODE {
    @Override public String typeName() {
      return "HexColorCode";
    }

    @Override public Class javaType() {
      return String.class;
    }
  },
  DATETIME {
    @Override public String typeName() {
      return "DateTime";
    }

    @Override public Class javaType() {
      return String.class;
    }
  },
  GEOJSONCOORDINATES {
    @Override public String typeName() {
      return "GeoJsonCoordinates";
    }

    @Override public Class javaType() {
      return String.class;
    }
  },
  VALUEUNIT {
    @Override public String typeName() {
      return "ValueUnit";
    }

    @Override public Class javaType() {
      return FloatValue.class;
    }
  }
}
