#!/bin/sh
set -e
command -v aapt >/dev/null && [ -f /usr/share/java/ivy.jar ] || { apt-get update && apt-get install -y aapt ivy; }
npm install
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'target/lib/[artifact]-[revision].[ext]'
C=node_modules/@capacitor/android/capacitor/src/main
L=target/lib
for a in $L/*.aar; do unzip -qo $a -d ${a%.aar}; done
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $L/*/AndroidManifest.xml | paste -sd:)
sed -i 's/<id /<item type="id" /' $L/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $(printf ' -S %s' $L/*/res) \
    -A src/main/assets -A $C/assets -I $L/android-all-*.jar -F target/app.apk -J target \
    --custom-package com.getcapacitor.android --extra-packages $PKG
CP=$(echo $L/*.jar $L/*/classes.jar | tr ' ' :)
javac -d target/classes -cp $CP $(find src/*/java $C/java target -name '*.java')
java -cp target/classes:src/test/resources:$CP org.junit.runner.JUnitCore com.obnevio.remote.MainActivityTest
