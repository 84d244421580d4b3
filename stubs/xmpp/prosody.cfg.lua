-- Stand-in for Google Talk (XMPPChatDemoActivity's HOST, PORT and SERVICE "gmail.com"), which the
-- private chat logs in to through XMPPService: Prosody on 127.0.0.1:5222 with the virtual host
-- gmail.com, plain logins without TLS, as Smack 3.2.1 speaks them. start.sh runs it with
-- XMPP_DIR set to its own folder, which holds the accounts, rosters, pid file and log.

run_as_root = true
data_path = ENV_XMPP_DIR .. "/data"
pidfile = ENV_XMPP_DIR .. "/prosody.pid"
log = { info = ENV_XMPP_DIR .. "/prosody.log" }
plugin_paths = {}
certificates = ENV_XMPP_DIR

interfaces = { "127.0.0.1" }
c2s_ports = { 5222 }
modules_enabled = { "roster"; "saslauth"; "disco"; "ping"; "posix" }
modules_disabled = { "s2s"; "offline" }

authentication = "internal_plain"
c2s_require_encryption = false
allow_unencrypted_plain_auth = true

VirtualHost "gmail.com"
