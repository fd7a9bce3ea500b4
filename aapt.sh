#!/usr/bin/env bash
# Called by the pom: unzips the AARs Maven copied, puts their classes on the classpath, makes R and the resources apk
# with Debian's aapt, and tells Robolectric where they are.
set -e
cd "$(dirname "$0")"
t=$PWD/target; res=(); pkgs=
mkdir -p $t/classes $t/gen $t/test-classes/com/android/tools
for a in $t/aar/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d $t/classes
  if [ -n "$(find $d/res -type f 2>/dev/null)" ]; then
    find $d/res -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S $d/res); pkgs=$pkgs:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
  fi
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" --custom-package com.beldevia.sadeghhedayat --extra-packages ${pkgs#:} \
  -J $t/gen -F $t/app.apk
jar uMf $t/app.apk -C src/main assets # aapt refuses the Persian names of the books
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.beldevia.sadeghhedayat\n' \
  $PWD/src/main/AndroidManifest.xml $t/app.apk > $t/test-classes/com/android/tools/test_config.properties
