#!/bin/bash
# 1. Unzips every AAR that maven-dependency-plugin copied to target/aar-files into target/aars/NAME/
#    and extracts its classes.jar (and libs/*.jar) into target/classes, so that kotlinc, javac, kapt
#    and surefire all see the classes (the output folder is on every class path).
# 2. Runs Debian's aapt over src/main/res plus the res/ folder of every unpacked AAR.
#  - writes R.java for the app package and for each AAR package that has resources (--extra-packages)
#    into target/generated-sources/r
#  - writes the binary resources apk target/resources.ap_ that Robolectric loads
#    (named by android_resource_apk in com/android/tools/test_config.properties)
# 3. Gathers the main sources into target/main-src: src/main/java and each stand-in folder of stubs/ that
#    the pom names, less the files that the pom keeps out of the build (README: "Kept out of the build").
# usage: android-prep.sh TARGET_DIR NEWER_FRAMEWORK_JAR "STUB_DIRS" "EXCLUDED_FILES"
#  aapt's -I is Debian's framework-res.apk (API 29); the android-all 14 jar follows it as a second -I for the
#  API 30-34 attributes and colours that newer libraries name (android:lStar, system_neutral1_*).
set -euo pipefail
TARGET=$1
FRAMEWORK=${AAPT_FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
NEWER_FRAMEWORK=$2
BASE=$(cd "$(dirname "$0")/.." && pwd)
AARS=$TARGET/aars
CLASSES=$TARGET/classes
# Start target/classes afresh each build: classes that kapt/Hilt produced last time (the aggregated
# root, hilt_aggregated_deps) confuse Hilt's next run. Re-extracting the AAR jars takes a few seconds.
rm -rf "$CLASSES" "$TARGET/test-classes" "$TARGET/kotlin-classes" "$TARGET/generated-sources/kapt" "$TARGET/kaptStubs" "$TARGET/kotlin-ic"
mkdir -p "$AARS" "$CLASSES"
# kapt reads the Java sources from a copy of src/main/java without the checked-in factories of @Provides
# methods (<Module>_<Method>Factory, X_HiltModules_KeyModule_ProvideFactory): Dagger writes those again for
# every module it compiles, and kapt's own javac then stops with "duplicate class". kotlinc and javac still
# compile src/main/java; the pom's drop-kapt-duplicates step removes Dagger's copies before they run.
KAPT_JAVA=$TARGET/kapt-java
rm -rf "$KAPT_JAVA"; mkdir -p "$KAPT_JAVA"
MAIN_SRC=$TARGET/main-src
rm -rf "$MAIN_SRC"; mkdir -p "$MAIN_SRC"
cp -r "$BASE/src/main/java/." "$MAIN_SRC/"
for stub in $3; do cp -r "$BASE/stubs/$stub/." "$MAIN_SRC/"; done
find "$MAIN_SRC" -name '*.md' -delete
for excluded in $4; do rm -rf "$MAIN_SRC"/$excluded; done
cp -r "$MAIN_SRC/." "$KAPT_JAVA/"
find "$KAPT_JAVA" -name '*Module_*Factory.java' -delete
for aar in "$TARGET"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$AARS/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    touch "$dir/.done"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$CLASSES" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; fi
  done
done
GEN=$TARGET/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
# aapt v1 chokes on some aapt2-era library resources: rewrite them (see fix-aar-res.py)
python3 "$BASE/scripts/fix-aar-res.py" "$TARGET/aar-ids" "$AARS"/*/res
RES_ARGS=(-S "$BASE/src/main/res" -S "$TARGET/aar-ids")
PKGS=()
while IFS= read -r manifest; do
  dir=$(dirname "$manifest")
  pkg=$(tr '\n' ' ' < "$manifest" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
  fi
  if [ -n "$pkg" ] && [ -s "$dir/R.txt" ]; then
    PKGS+=("$pkg")
  fi
done < <(find "$AARS" -name AndroidManifest.xml | sort)
EXTRA=$(IFS=:; echo "${PKGS[*]:-}")
echo "aapt: $(( ${#RES_ARGS[@]} / 2 )) res folders, extra packages: $EXTRA"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" -I "$NEWER_FRAMEWORK" \
  -J "$GEN" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$TARGET/resources.ap_" 2>&1 | grep -v -e 'is larger than entry count' -e 'Package not found for resource' -e 'ResourceType W' || true
test -f "$GEN/com/lorbelix/saveig/R.java"
