#!/usr/bin/env bash
# Compiles src/main/java (Kotlin and Java together) with the generated R classes: kotlinc 1.7.22 with the
# Kotlin Android Extensions plugin (synthetic view imports, Parcelize), module name app_release as the checked-in
# Dagger factories expect, then javac. No annotation processor runs: the Dagger and DataBinding classes are
# checked in. Stand-ins in stubs/ are compiled with the app (stubs/device, the device stand-in, with the tests).
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
target=$root/target
cp_file=$target/compile-classpath.txt
# android-all last, so that library classes win over its copies
libs=$(tr ':' '\n' < "$cp_file" | grep -v android-all | paste -sd: -)
android=$(tr ':' '\n' < "$cp_file" | grep android-all | paste -sd: -)
classpath="$target/classes:$libs:$android"
list_sources() {
  find src/main/java $([ -d stubs ] && echo stubs) target/generated-sources/r -name "*.$1" -not -path "stubs/device/*" \
    | sort | sed "s|^|$root/|"
}
list_sources kt > "$target/kotlin-sources.txt"
list_sources java > "$target/java-sources.txt"
rm -rf "$target/kotlin-classes"
plugin=$(ls "$target"/kotlinc-plugin/kotlin-android-extensions-*.jar)
java -Xmx2g -cp "$target/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -d "$target/kotlin-classes" -classpath "$classpath" -module-name app_release -jvm-target 1.8 \
  -no-stdlib -no-reflect -nowarn -Xskip-metadata-version-check \
  -Xnullability-annotations=@android.annotation:warn \
  -Xplugin="$plugin" \
  -P plugin:org.jetbrains.kotlin.android:package=com.telmevel.musiceditor \
  -P "plugin:org.jetbrains.kotlin.android:variant=main;$root/src/main/res" \
  -P plugin:org.jetbrains.kotlin.android:experimental=true \
  $(cat "$target/kotlin-sources.txt") $(cat "$target/java-sources.txt")
cp -r "$target/kotlin-classes/." "$target/classes/"
javac -nowarn -proc:none -encoding UTF-8 -source 17 -target 17 -d "$target/classes" -cp "$classpath" \
  @"$target/java-sources.txt"
