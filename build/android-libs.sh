#!/usr/bin/env bash
# Unpacks the Android libraries that pom.xml copies into target/android-libs: each classes.jar (and each
# plain jar) into target/classes, each AAR's res/ into target/aar-res (rewritten where Debian's aapt 1
# can't read it). Then aapt writes the R classes of the app and of every library package and the
# resources file that Robolectric loads through com/android/tools/test_config.properties.
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
libs=$target/android-libs
stamp=$target/android-libs.stamp
mkdir -p "$target/classes" "$target/test-classes/com/android/tools"

unpack_jar() { # jar, folder: the classes onto a class path
  unzip -qq -o "$1" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null || true
}

if [ ! -f "$stamp" ] || [ -n "$(find "$libs" "$target/android-test-libs" -newer "$stamp" -type f | head -1)" ]; then
  rm -rf "$target/aar-res" "$target/aar"
  mkdir -p "$target/aar-res" "$target/aar"
  : > "$target/aar-packages.txt"
  for f in "$libs"/*; do
    name=$(basename "$f")
    case "$f" in
      *.aar)
        dir=$target/aar/${name%.aar}
        mkdir -p "$dir"
        unzip -q -o "$f" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
          if [ -f "$jar" ]; then unpack_jar "$jar" "$target/classes"; fi
        done
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        echo "$pkg" >> "$target/aar-packages.txt"
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
          cp -r "$dir/res" "$target/aar-res/${name%.aar}"
        fi
        ;;
      *.jar)
        unpack_jar "$f" "$target/classes"
        ;;
    esac
  done
  # aapt 1 reads no <macro>, no format on an android: attribute in a declare-styleable, no <id name="x"/>
  find "$target/aar-res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e '/<macro /,/<\/macro>/d' \
    -e 's/(<attr name="android:[A-Za-z_]+")[^/>]*format="[^"]*"/\1/g' \
    -e 's/<attr format="[^"]*" (name="android:[A-Za-z_]+")/<attr \1/g' \
    -e 's/<id name="([^"]+)"\s*\/>/<item type="id" name="\1"\/>/g' \
    -e '/<attr name="android:lStar"\/>/d' \
    -e 's/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/<item name="\1" type="dimen">\2<\/item>/g'
  # Debian's framework-res.apk stops before API 31: drop the library resources for 31 and up
  find "$target/aar-res" -maxdepth 2 -type d -regex '.*-v3[1-9].*' -prune -exec rm -rf {} +
  # nor an @id/ that the same layout defines further down
  find "$target/aar-res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's/"@id\//"@+id\//g'
  # the test runtime's own AARs (Robolectric's androidx.test monitor) go on the test class path only
  for f in "$target"/android-test-libs/*.aar; do
    dir=$target/aar/test-$(basename "${f%.aar}")
    mkdir -p "$dir" && unzip -q -o "$f" -d "$dir"
    unpack_jar "$dir/classes.jar" "$target/test-classes"
  done
  touch "$stamp"
fi

res_args=(-S "$base/src/main/res")
for d in "$target"/aar-res/*; do res_args+=(-S "$d"); done
packages=$(grep -v '^it\.brirevio\.sara$' "$target/aar-packages.txt" | sort -u | paste -sd: -)
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${res_args[@]}" "${assets[@]}" \
  -J "$target/generated-sources/r" --extra-packages "$packages" \
  -F "$target/resources.ap_"

# android:lStar (API 31) was dropped from the styleables: its index falls back on the library's own lStar
find "$target/generated-sources/r" -name R.java -print0 | xargs -0 sed -i -E \
  's/^(\s*)public static int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static int ColorStateListItem_android_lStar = \2;/'

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=it.brirevio.sara
PROPS
