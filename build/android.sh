#!/bin/bash
# Android step of the Maven build (maven-antrun-plugin, generate-sources).
#   $1 project folder  $2 target folder  $3 app package  $4 extra app R packages (':'-separated)
#   $5 the pom's left-out list (paths relative to src/main/java, separated by white space)
# Makes:
#   target/src-main            src/main/java and every stubs/*/ source tree, less the left-out list (symlinks)
#   target/classes             classes.jar (+ libs/*.jar) of every compile-scope AAR, pre-AndroidX ones jetified
#   target/test-classes        classes of test-only AARs, com/android/tools/test_config.properties
#   target/generated-sources/r R.java of the app, its extra packages and every library with resources
#   target/resources.ap_       binary resources (+ assets) for Robolectric
set -euo pipefail
BASE=$1
OUT=$2
APP_PKG=$3
EXTRA_APP_PKGS=${4:-}
LEFT_OUT=${5:-}
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$BASE/src/main/AndroidManifest.xml
AARS=$OUT/aars
RDIR=$OUT/generated-sources/r
SRC=$OUT/src-main

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

# --- sources: first-commit tree + stand-ins, less the left-out list
rm -rf "$SRC"
mkdir -p "$SRC"
cp -rs "$BASE/src/main/java/." "$SRC/"
for d in "$BASE"/stubs/*/; do
  [ -d "$d" ] || continue
  (cd "$d" && find . -type f \( -name '*.java' -o -name '*.kt' \) -not -path './res/*' -not -path './data/*' -print0) |
    while IFS= read -r -d '' f; do mkdir -p "$SRC/$(dirname "$f")"; ln -sf "$d/$f" "$SRC/$f"; done
done
for p in $LEFT_OUT; do rm -f "$SRC/$p"; done

# --- AARs
# classes of an earlier build could stand in for sources now left out: start clean
rm -rf "$AARS" "$RDIR" "$OUT/classes" "$OUT/test-classes"
mkdir -p "$AARS" "$RDIR" "$OUT/classes" "$OUT/test-classes/com/android/tools"
split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t MAIN < <(split "$OUT/aar-main.txt")
mapfile -t ALL < <(split "$OUT/aar-all.txt")
is_main() { local a; for a in "${MAIN[@]}"; do [ "$a" = "$1" ] && return 0; done; return 1; }

RES_ARGS=()
PKGS=()
[ -n "$EXTRA_APP_PKGS" ] && PKGS+=(${EXTRA_APP_PKGS//:/ })
for r in "$BASE"/stubs/*/res; do
  [ -d "$r" ] || continue
  RES_ARGS+=(-S "$r")
  [ -f "$r/../package.txt" ] && PKGS+=($(cat "$r/../package.txt"))
done
# a library jar of no AndroidX package of its own whose classes still name android/support/... types
# goes through the jetifier (build/Jetify.java) first, as in an Android build with enableJetifier
needs_jetify() {
  unzip -Z1 "$1" 2>/dev/null | grep -q '^androidx/' && return 1
  [ "$({ unzip -p "$1" '*.class' 2>/dev/null || true; } | grep -ac 'android/support/' || true)" != 0 ]
}
JETIFY=()
JETIFY_DEST=()
i=0
for aar in "${ALL[@]}"; do
  i=$((i+1))
  name=$(basename "$aar" .aar)
  d=$(printf '%s/%03d-%s' "$AARS" "$i" "$name")
  unzip -q -o "$aar" -d "$d"
  if is_main "$aar"; then dest=$OUT/classes; else dest=$OUT/test-classes; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    if needs_jetify "$j"; then JETIFY+=("$j" "${j%.jar}-jetified.jar"); JETIFY_DEST+=("$dest"); continue; fi
    unzip -qq -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
  done
  if is_main "$aar"; then
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then python3 "$BASE/build/fixres.py" "$d/res"; RES_ARGS+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && PKGS+=("$pkg")
    fi
  fi
done
if [ ${#JETIFY[@]} -gt 0 ]; then
  java -cp "$(ls "$OUT"/jetifier/*.jar | paste -sd: -)" "$BASE/build/Jetify.java" "${JETIFY[@]}"
  for k in "${!JETIFY_DEST[@]}"; do
    unzip -qq -o "${JETIFY[$((2*k+1))]}" -d "${JETIFY_DEST[$k]}" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
  done
fi

EXTRA=$(printf '%s\n' ${PKGS[@]+"${PKGS[@]}"} | sort -u | paste -sd: -)
ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets")

aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  -I "$FW" \
  -J "$RDIR" \
  --extra-packages "$EXTRA" \
  -F "$OUT/resources.ap_"

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS

# --- native stand-ins: stubs/<name>/jni/*.c -> target/native/lib<name>.so, built with the host's C compiler
# (Robolectric runs the app on this host; surefire puts target/native on java.library.path)
mkdir -p "$OUT/native"
JDK=${JAVA_HOME:-}
[ -n "$JDK" ] || JDK=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")") || true
for j in "$BASE"/stubs/*/jni; do
  [ -d "$j" ] || continue
  name=$(basename "$(dirname "$j")")
  cc -shared -fPIC -O1 -I"$JDK/include" -I"$JDK/include/linux" "$j"/*.c -o "$OUT/native/lib$name.so" ||
    echo "native stand-in $name not built" >&2
done
# --- compile-only platform classes: android-all's Context/ContextWrapper without the hidden
# `int getUserId()`, which clashes with the activities' own `long getUserId()` (see
# build/StripMethods.java); the pom deletes them again after the compile (process-classes).
ANDROID_ALL_JAR=${MAVEN_REPO:-$HOME/.m2/repository}/org/robolectric/android-all/$ANDROID_ALL/android-all-$ANDROID_ALL.jar
java "$BASE/build/StripMethods.java" "$ANDROID_ALL_JAR" "$OUT/classes" \
  'android/content/Context:getUserId:()I' 'android/content/ContextWrapper:getUserId:()I'
