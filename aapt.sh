#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources:
#   aapt.sh <basedir> <builddir> [aapt] [framework-res.apk]
# 1. explodes every AAR that maven-dependency-plugin copied to <builddir>/aars/{main,test}
# 2. unzips their classes.jar (and libs/*.jar) into target/classes (main) or
#    target/test-classes (test-only AARs, e.g. androidx.test:monitor needed by Robolectric)
# 3. rewrites the few aapt2-only constructs of the library resources that aapt v1 rejects
# 4. runs aapt v1 once: the app's res first, then every library res dir as an overlay;
#    writes R.java for com.fenvatra.tool.proxy and (via --extra-packages) for every library
#    package, plus the compiled resource package target/resources.ap_ that Robolectric loads
set -euo pipefail
BASE=$1 OUT=$2 AAPT=${3:-aapt} FRAMEWORK=${4:-/usr/share/android-framework-res/framework-res.apk}

EXPLODED=$OUT/aars/exploded
GEN=$OUT/generated-sources/r
APK=$OUT/resources.ap_
rm -rf "$EXPLODED" "$GEN" "$APK"
mkdir -p "$EXPLODED" "$GEN" "$OUT/classes" "$OUT/test-classes"

res_args=()
pkgs=()
for scope in main test; do
  dest=$OUT/classes; [ "$scope" = test ] && dest=$OUT/test-classes
  for aar in "$OUT/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$EXPLODED/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
    done
    [ "$scope" = main ] || continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # values: <id name="x"/> (aapt2 only)              -> <item type="id" name="x"/>
      #         <attr format=".." name="android:x"/>     -> no format (aapt v1: "already defined")
      #         <attr name="android:lStar"/> (API 31)    -> local attr "android_lStar": keeps the
      #           field R.styleable.ColorStateListItem_android_lStar that core >= 1.7 reads
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
      # other XML: forward references "@id/x" (aapt v1 needs "@+id/x" at first use)
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +
      res_args+=(-S "$dir/res")
    fi
    # every library with an R.txt needs its own R class (its classes.jar references <pkg>.R)
    if [ -s "$dir/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
    fi
  done
done

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

"$AAPT" package -f -m --no-crunch --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -S "$BASE/src/main/res" "${res_args[@]}" \
  "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$APK"
