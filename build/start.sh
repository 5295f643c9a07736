#!/bin/bash
# The start: builds, then runs the app in Robolectric and reads commands from stdin, one a line.
set -e
cd "$(dirname "$0")/.."
mvn -B -q -Dstyle.color=never test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/start-cp.txt </dev/null >&2
rm -rf target/screens
exec java --add-opens java.base/java.io=ALL-UNNAMED -Dfile.encoding=UTF-8 -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:$(cat target/start-cp.txt)" cn.com.landeza.ujia.start.Start
