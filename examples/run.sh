#!/usr/bin/env bash
# Builds the project with the example, starts the stand-in service on this machine, runs the
# example against it, and stops the stand-in.
set -euo pipefail
cd "$(dirname "$0")/.."
port="${STAND_IN_PORT:-8089}"
mvn -B -q -Pexample -DskipTests package dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
cp="target/classes:$(cat target/classpath.txt)"
java -cp "$cp" standin.StandInServiceKt "$port" &
stand_in=$!
trap 'kill $stand_in' EXIT
for _ in $(seq 50); do (echo > "/dev/tcp/localhost/$port") 2>/dev/null && break; sleep 0.2; done
VIDEO_STREAM_ENDPOINT="${VIDEO_STREAM_ENDPOINT:-http://localhost:$port}" java -cp "$cp" examples.TagStreamExampleKt
