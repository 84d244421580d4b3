#!/bin/bash
# Starts the stand-in for Google Talk: Prosody (Debian package prosody) with prosody.cfg.lua on
# 127.0.0.1:5222, host gmail.com, its data under target/prosody of the project, and registers
# the accounts given as pairs of name and password (name@gmail.com logs in with it).
# Running it again while Prosody listens only registers the accounts.
# Usage: bash stubs/xmpp/start.sh [name password]...
set -e
here=$(cd "$(dirname "$0")" && pwd)
XMPP_DIR=${XMPP_DIR:-$here/../../target/prosody}
mkdir -p "$XMPP_DIR/data"
XMPP_DIR=$(cd "$XMPP_DIR" && pwd)
export XMPP_DIR
config=$here/prosody.cfg.lua
while [ $# -ge 2 ]; do
	prosodyctl --config "$config" register "$1" gmail.com "$2"
	shift 2
done
listening() {
	(exec 3<>/dev/tcp/127.0.0.1/5222) 2>/dev/null
}
if ! listening; then
	prosody --config "$config" -D
fi
i=0
until listening; do
	i=$((i + 1))
	[ $i -lt 50 ] || { echo "prosody did not start, see $XMPP_DIR/prosody.log" >&2; exit 1; }
	sleep 0.2
done
