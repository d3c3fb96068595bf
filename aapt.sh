# Packs the manifest and src/main/res into target/bradavel.ap_ under R.java's ids;
# puts the classes of androidx.test:monitor (an .aar) on the test classpath.
set -e
mkdir -p target/public/values target/test-classes
awk 'BEGIN { print "<resources>" } /class/ { t = $5 } /0x/ { sub(";", "", $6)
  print "<public type=\"" t "\" name=\"" $4 "\" id=\"" $6 "\"/>" } END { print "</resources>" }' \
  src/main/java/com/bradavel/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F target/bradavel.ap_
unzip -p "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar > target/monitor.jar
cd target/test-classes && unzip -oq ../monitor.jar
