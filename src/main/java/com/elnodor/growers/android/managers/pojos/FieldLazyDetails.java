/*
 * Holds the data shown for one field: its names and place, temperature, wind, growing degree days,
 * precipitation over several windows, workability, crop, conditions, a pro flag, its CLUs, and
 * hourly and daily forecasts. Nearly every member is a plain accessor that stores or returns the
 * reference as given, so callers share the same lists and objects. Only two methods derive values.
 * totalClusArea sums planted area across the CLU list. getHourlyForecastForDay filters the hourly
 * list to one calendar day, using the Calendar that each Forecast builds in setDate.
 */
package com.elnodor.growers.android.managers.pojos;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.lang.time.DateUtils;

public class FieldLazyDetails extends BaseObject {
    private String id;
    private String name;
    private String farmName;
    private String growerName;
    private String operationName;
    private String county;
    private String state;
    private Temperature temperature;
    /**
     * Boxed, so it stays null when no value was supplied, unlike the primitive workability, which
     * reads 0 until set.
     */
    private Long growingDegreeDays;
    private Wind wind;
    private LatLong centroid;
    private String thumbnail;
    private ArrayList<CLU> clus;
    private String groupId;
    
    /**
     * Each Precipitation slot covers a different time window and has no default, so any of them
     * may be null.
     */
    private Precipitation lastTwentyFourHours;
    private Precipitation lastSeventyTwoHours;
    private Precipitation yesterday;
    private Precipitation sinceMidnight;
    private Precipitation nextTwentyFourHours;
    private Precipitation threeDayTotal;
    private int workability;
    private String crop;
    private String weatherCondition;

    private boolean pro = false;

    /**
     * Kept apart from dailyForecast; only this hourly list is searched by getHourlyForecastForDay.
     */
    private ArrayList<Forecast> hourlyForecasts;
    private ArrayList<Forecast> dailyForecast;
    
    public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Temperature getTemperature() {
        return temperature;
    }

    public void setTemperature(Temperature temperature) {
        this.temperature = temperature;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Precipitation getLastTwentyFourHours() {
			return lastTwentyFourHours;
		}

		public void setLastTwentyFourHours(Precipitation lastTwentyFourHours) {
			this.lastTwentyFourHours = lastTwentyFourHours;
		}

		public Precipitation getLastSeventyTwoHours() {
			return lastSeventyTwoHours;
		}

		public void setLastSeventyTwoHours(Precipitation lastSeventyTwoHours) {
			this.lastSeventyTwoHours = lastSeventyTwoHours;
		}

		public Precipitation getThreeDayTotal() {
			return threeDayTotal;
		}

		public void setThreeDayTotal(Precipitation threeDayTotal) {
			this.threeDayTotal = threeDayTotal;
		}

		public Precipitation getYesterday() {
			return yesterday;
		}

		public void setYesterday(Precipitation yesterday) {
			this.yesterday = yesterday;
		}

		public Precipitation getSinceMidnight() {
			return sinceMidnight;
		}

		public void setSinceMidnight(Precipitation sinceMidnight) {
			this.sinceMidnight = sinceMidnight;
		}

		public Precipitation getNextTwentyFourHours() {
			return nextTwentyFourHours;
		}

		public void setNextTwentyFourHours(Precipitation nextTwentyFourHours) {
			this.nextTwentyFourHours = nextTwentyFourHours;
		}

		public int getWorkability() {
			return workability;
		}

		public void setWorkability(int workability) {
			this.workability = workability;
		}

		public String getCrop() {
			return crop;
		}

		public void setCrop(String crop) {
			this.crop = crop;
		}
		public String getWeatherCondition() {
			return weatherCondition;
		}

		public void setWeatherCondition(String weatherCondition) {
			this.weatherCondition = weatherCondition;
		}
	
    /*
     * Centroid.
     */

    public LatLong getCentroid() {
        return centroid;
    }

    public void setCentroid(LatLong centroid) {
        this.centroid = centroid;
    }

    /*
     * CLUs.
     */

    public ArrayList<CLU> getClus() {
        return clus;
    }

    /**
     * The list passed here is the same object that totalClusArea later locks on and iterates.
     */
    public void setClus(ArrayList<CLU> clus) {
        this.clus = clus;
    }

    /**
     * Returns -1 when no CLU list has been set, which keeps that case apart from an empty list,
     * which sums to 0. For CLUs with planted areas 10.5 and 4.5 the result is 15.0.
     */
    public float totalClusArea() {
        if(clus == null) {
            return -1;
        }

        // Locks on the list object itself, so it only excludes other code that also synchronizes
        // on this same list while reading or changing it.
        synchronized (clus) {
            float total = 0f;

            for (CLU aClu : clus) {
                total += aClu.getPlantedArea();
            }

            return total;
        }
    }

    public void setWind(Wind wind) {
        this.wind = wind;
    }

    public Wind getWind() {
    	return wind;
    }

    public Long getGrowingDegreeDays() {
        return growingDegreeDays;
    }

    public void setGrowingDegreeDays(Long growingDegreeDays) {
        this.growingDegreeDays = growingDegreeDays;
    }

    public boolean isPro() {
        return pro;
    }

    public void setPro(boolean pro) {
        this.pro = pro;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in later day lookups.
     */
    public ArrayList<Forecast> getHourlyForecasts() {
        return hourlyForecasts;
    }

    public void setHourlyForecasts(ArrayList<Forecast> hourlyForecasts) {
        this.hourlyForecasts = hourlyForecasts;
    }
    
    public ArrayList<Forecast> getDailyForecast() {
        return dailyForecast;
    }

    public void setDailyForecast(ArrayList<Forecast> dailyForecast) {
        this.dailyForecast = dailyForecast;
    }

    /**
     * Returns the hourly forecasts whose calendar falls on the same day as date, in their stored
     * order. A missing hourly list and a day with no matches both give null, never an empty list,
     * so callers must null-check. For a request at 14:00, forecasts at 00:00 and 23:00 that day
     * are kept, while one at 01:00 the next day is not.
     */
    public List<Forecast> getHourlyForecastForDay(Date date) {
        if(hourlyForecasts == null) {
            return null;
        }
        // isSameDay compares era, year and day-of-year as each calendar holds them. The request is
        // read in the default zone, which each forecast calendar also uses as set by Forecast.setDate.
        Calendar requestCal = Calendar.getInstance();
        // date must not be null, because Calendar.setTime reads its time value.
        requestCal.setTime(date);

        List<Forecast> results = new ArrayList<Forecast>();

        for(Forecast forecast : hourlyForecasts) {
            boolean sameDay = DateUtils.isSameDay(requestCal, forecast.getCalendar());
            if(sameDay) {
                results.add(forecast);
            }
        }

        if(results.isEmpty()) {
            results = null;
        }

        return results;
    }

    public String getFarmName() {
        return farmName;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public String getGrowerName() {
        return growerName;
    }

    public void setGrowerName(String growerName) {
        this.growerName = growerName;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

}
