#!/bin/sh
# Starts the mod program from the jar that `mvn install` builds.
exec "${JAVA_HOME:+$JAVA_HOME/bin/}java" -jar "$(dirname "$0")/moderne-cli/target/mod.jar" "$@"
