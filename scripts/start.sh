#!/usr/bin/env bash
# Starts the program: the app in Robolectric, launched as a launcher would (see AppStart), with a
# picture of the screen it shows written to target/screens/.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
