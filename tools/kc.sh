#!/usr/bin/env bash
# Developer tool: runs kotlinc (2.2.21 + Compose plugin) on the given sources against the build's class path
# (target/classes, where the build puts the compiled app and the AAR classes, and the jar dependencies).
# usage: tools/kc.sh OUT_DIR FILE_OR_DIR... (needs one `mvn compile` or `mvn generate-sources` run first)
set -eu
top=$(cd "$(dirname "$0")/.." && pwd)
out=$1; shift
[ -s "$top/target/cp-jars.txt" ] || (cd "$top" && mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp-jars.txt -Dmdep.includeScope=compile >/dev/null)
kc=$top/target/kc-cp.txt
if [ ! -s "$kc" ]; then
  m2=${HOME}/.m2/repository/org/jetbrains
  for a in kotlin/kotlin-compiler-embeddable/2.2.21 kotlin/kotlin-stdlib/2.2.21 kotlin/kotlin-script-runtime/2.2.21 \
    kotlin/kotlin-daemon-embeddable/2.2.21 annotations/13.0 kotlinx/kotlinx-coroutines-core-jvm/1.8.0 \
    kotlin/kotlin-reflect/1.6.10 kotlin/kotlin-compose-compiler-plugin-embeddable/2.2.21; do
    ls "$m2/$a"/*.jar | grep -v sources | head -1
  done | paste -sd: > "$kc"
fi
plugin=$(tr ':' '\n' < "$kc" | grep compose-compiler-plugin)
exec java -Xmx${KC_HEAP:-4g} -Xss8m -cp "$(cat "$kc")" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -jvm-target 17 -Xplugin="$plugin" -nowarn -Xjava-source-roots="${KC_JAVA_ROOTS:-$top/target/src}" \
  -cp "${KC_CLASSES:-$top/target/classes}:$(cat "$top/target/cp-jars.txt")" -d "$out" "$@"
