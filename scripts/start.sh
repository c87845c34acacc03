#!/usr/bin/env bash
# Starts the app in Robolectric, its host here, with the currency-rate stand-in (stubs/) running:
# AppLauncher opens the launcher activity and each screen it hands on to, prints which one shows
# and saves a PNG of each under target/screens/.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile
java -cp target/classes ratesserver.RatesServer 8089 &
server=$!
trap 'kill $server' EXIT
mvn -B -q surefire:test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
