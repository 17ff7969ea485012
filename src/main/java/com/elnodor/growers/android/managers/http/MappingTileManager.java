/*
 * Holds FrameType, an enum of map frame kinds. Each constant overrides toString to return a fixed
 * identifier that differs from its name, so RADAR.name() is "RADAR" while RADAR.toString() is
 * "lowaltradarcontours".
 */
package com.elnodor.growers.android.managers.http;

public class MappingTileManager {

    /**
     * Enum.valueOf matches name(), not toString(), so a toString result cannot be turned back into
     * a constant that way.
     */
    public enum FrameType {
        RADAR {
            @Override
            public String toString() {
                return "lowaltradarcontours";
            }
        }
        , RADAR_EUROPE {
            @Override
            public String toString() {
                return "radarEurope";
            }
        }
        , RADAR_AUSTRALIA {
            @Override
            public String toString() {
                return "radarAustralian";
            }

        }
        , RADAR_FORECAST {
            @Override
            public String toString() {
                return "radarFcst";
            }

        }
        , PRECIP_24_HR {
            @Override
            public String toString() {
                return "precip24hr";
            }

        }
    }

}
