#!/usr/bin/env bash
# Packages the manifest and res/ into target/app.apk with aapt, pinning every id to the one R.java gives.
# $1: the android-all jar (framework resources), $2: the androidx.test:monitor AAR (its classes go on the test class path).
set -euo pipefail
cd "$(dirname "$0")"
rm -rf target/res target/monitor && mkdir -p target/monitor && cp -r src/main/res target/res
awk '/static final class/ { type = $5 }
     /public static int/ { split($4, f, /[=;]/); printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, f[1], f[2] }
     BEGIN { print "<resources>" } END { print "</resources>" }' \
  src/main/java/com/callevex/occi/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I "$1" -F target/app.apk
(cd target/monitor && jar xf "$2" classes.jar)
