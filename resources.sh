#!/bin/bash
# Packages src/main/res at R.java's ids into target/resources.ap_ with Debian's aapt,
# and takes the classes of androidx.test:monitor out of its AAR for the tests.
# Arguments: the android-all jar to link against, the monitor AAR.
set -e
mkdir -p target/public/values target/monitor
awk 'BEGIN { print "<resources>" }
  / class [a-z]+ \{/ { type = $5 }
  / int / { name = $4; if (type == "style") gsub(/_/, ".", name); sub(/;/, "", $6)
    print "  <public type=\"" type "\" name=\"" name "\" id=\"" $6 "\"/>" }
  END { print "</resources>" }' src/main/java/ng/com/bubblefm/radio/R.java > target/public/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/public \
  -I "$1" -F target/resources.ap_
cd target/monitor && jar xf "$2" classes.jar
