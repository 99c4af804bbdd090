#!/usr/bin/env bash
# Unpacks the support-library AARs onto the class path and lets Debian's aapt build R and the
# resource package that Robolectric reads (called by Maven at generate-sources).
set -e
T=target
mkdir -p $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
for a in $T/aar/*.aar; do mkdir -p "${a%.aar}" && (cd "${a%.aar}" && unzip -qo "$OLDPWD/$a"); done
S=""; PK=""
for d in $T/aar/*/; do
  [ -d "$d/res" ] && S="$S -S $d/res"
  PK="$PK:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)"
  [ -f "$d/classes.jar" ] && (cd $T/classes && unzip -qo "../../$d/classes.jar" -x 'META-INF/*')
done
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res $S --extra-packages "${PK#:}" \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=brinoza.workouttimer\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
