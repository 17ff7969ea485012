package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android) class MapType, which the SDK's native build
 * generates with SWIG and which the first commit does not hold. Same shape as the SWIG proxies
 * beside it (GlanceSession, DisplayParams): a native address plus calls into GlanceLibraryJNI.
 */
public class MapType {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MapType(long cPtr, boolean cMemoryOwn) {
    
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MapType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GlanceLibraryJNI.delete_MapType(swigCPtr);
      }
      swigCPtr = 0;
    }
    
  }

  public boolean isEmpty() {
    return GlanceLibraryJNI.MapType_isEmpty(swigCPtr, this);
  }

  public void clear() {
    GlanceLibraryJNI.MapType_clear(swigCPtr, this);
  }

  public void putUnchecked(GlanceString arg0, GlanceString arg1) {
    GlanceLibraryJNI.MapType_putUnchecked(swigCPtr, this, GlanceString.getCPtr(arg0), arg0, GlanceString.getCPtr(arg1), arg1);
  }

  public boolean containsImpl(GlanceString arg0) {
    return GlanceLibraryJNI.MapType_containsImpl(swigCPtr, this, GlanceString.getCPtr(arg0), arg0);
  }

  public MapType.Iterator find(GlanceString arg0) {
    long cPtr = GlanceLibraryJNI.MapType_find(swigCPtr, this, GlanceString.getCPtr(arg0), arg0);
    return (cPtr == 0) ? null : new MapType.Iterator(cPtr, true);
  }

  public MapType.Iterator begin() {
    long cPtr = GlanceLibraryJNI.MapType_begin(swigCPtr, this);
    return (cPtr == 0) ? null : new MapType.Iterator(cPtr, true);
  }

  public MapType.Iterator end() {
    long cPtr = GlanceLibraryJNI.MapType_end(swigCPtr, this);
    return (cPtr == 0) ? null : new MapType.Iterator(cPtr, true);
  }

  public void removeUnchecked(MapType.Iterator arg0) {
    GlanceLibraryJNI.MapType_removeUnchecked(swigCPtr, this, MapType.Iterator.getCPtr(arg0), arg0);
  }

  public int sizeImpl() {
    return GlanceLibraryJNI.MapType_sizeImpl(swigCPtr, this);
  }

  public static GlanceString Iterator_getKey(MapType.Iterator arg0) {
    long cPtr = GlanceLibraryJNI.MapType_Iterator_getKey(MapType.Iterator.getCPtr(arg0), arg0);
    return (cPtr == 0) ? null : new GlanceString(cPtr, true);
  }

  public static GlanceString Iterator_getValue(MapType.Iterator arg0) {
    long cPtr = GlanceLibraryJNI.MapType_Iterator_getValue(MapType.Iterator.getCPtr(arg0), arg0);
    return (cPtr == 0) ? null : new GlanceString(cPtr, true);
  }

  public static void Iterator_setValue(MapType.Iterator arg0, GlanceString arg1) {
    GlanceLibraryJNI.MapType_Iterator_setValue(MapType.Iterator.getCPtr(arg0), arg0, GlanceString.getCPtr(arg1), arg1);
  }

  public static MapType.Iterator Iterator_getNextUnchecked(MapType.Iterator arg0) {
    long cPtr = GlanceLibraryJNI.MapType_Iterator_getNextUnchecked(MapType.Iterator.getCPtr(arg0), arg0);
    return (cPtr == 0) ? null : new MapType.Iterator(cPtr, true);
  }

  public static boolean Iterator_isNot(MapType.Iterator arg0, MapType.Iterator arg1) {
    return GlanceLibraryJNI.MapType_Iterator_isNot(MapType.Iterator.getCPtr(arg0), arg0, MapType.Iterator.getCPtr(arg1), arg1);
  }

  public MapType() {
    this(GlanceLibraryJNI.new_MapType__SWIG_0(), true);
  }

  public MapType(MapType arg0) {
    this(GlanceLibraryJNI.new_MapType__SWIG_1(MapType.getCPtr(arg0), arg0), true);
  }

  public static class Iterator {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Iterator(long cPtr, boolean cMemoryOwn) {
      
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Iterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          GlanceLibraryJNI.delete_MapType_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
      
    }

    public GlanceString getKey() {
      long cPtr = GlanceLibraryJNI.MapType_Iterator_getKey(swigCPtr, this);
      return (cPtr == 0) ? null : new GlanceString(cPtr, true);
    }

    public GlanceString getValue() {
      long cPtr = GlanceLibraryJNI.MapType_Iterator_getValue(swigCPtr, this);
      return (cPtr == 0) ? null : new GlanceString(cPtr, true);
    }

    public void setValue(GlanceString arg0) {
      GlanceLibraryJNI.MapType_Iterator_setValue(swigCPtr, this, GlanceString.getCPtr(arg0), arg0);
    }

    public MapType.Iterator getNextUnchecked() {
      long cPtr = GlanceLibraryJNI.MapType_Iterator_getNextUnchecked(swigCPtr, this);
      return (cPtr == 0) ? null : new MapType.Iterator(cPtr, true);
    }

    public boolean isNot(MapType.Iterator arg0) {
      return GlanceLibraryJNI.MapType_Iterator_isNot(swigCPtr, this, MapType.Iterator.getCPtr(arg0), arg0);
    }
  }
}
