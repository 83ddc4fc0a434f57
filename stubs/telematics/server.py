# Stand-in for the telematics provider's backend and its DNS, which can't be had here.
"""The in-tree telematics SDK finds its backend URL in the TXT record of <api key>.sdk.provider.example
(com.app.sdk.DnsApiResolver asks 127.0.0.1 on the port of the "sdk.dns.port" setting first), then speaks
Thrift binary over HTTP at <url>/v3/<service>. This stand-in answers both on this machine, on one port
number: DNS over UDP and HTTP over TCP. Python 3 standard library only.

    python3 stubs/telematics/server.py --port 8091

TXT answer: https://127.0.0.1:<port> for any key name under sdk.provider.example (NXDOMAIN otherwise).
HTTPS: the SDK takes HTTPS URLs only; the certificate (for IP 127.0.0.1) is made at start with the openssl
command and served, as PEM, at GET /_stub/cert over plain HTTP on the same port (a connection whose first
byte opens a TLS handshake is served over TLS, any other in plain), so that a test can trust it.
Thrift: each call is read (message name, sequence id) and logged; the services are not served yet, so
each is answered with the Thrift application exception UNKNOWN_METHOD. GET /_stub/calls lists the calls
received (service and method), one a line.
"""
import argparse, os, shutil, socket, ssl, struct, subprocess, sys, tempfile, threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
import socketserver

SUFFIX = b"sdk.provider.example"
CALLS = []
LOCK = threading.Lock()

# ---------------------------------------------------------------- DNS TXT answer

def qname(packet, at):
    labels = []
    while packet[at]:
        n = packet[at]
        labels.append(packet[at + 1:at + 1 + n])
        at += 1 + n
    return labels, at + 1

def dns_answer(query, url):
    ident, flags, qd = struct.unpack(">HHH", query[:6])
    labels, end = qname(query, 12)
    qtype, qclass = struct.unpack(">HH", query[end:end + 4])
    question = query[12:end + 4]
    found = qtype == 16 and len(labels) > 3 and b".".join(labels[-3:]).lower() == SUFFIX
    head = struct.pack(">HHHHHH", ident, 0x8180 if found else 0x8183, 1, 1 if found else 0, 0, 0)
    if not found:
        return head + question
    text = url.encode()
    rdata = bytes([len(text)]) + text
    return head + question + b"\xc0\x0c" + struct.pack(">HHIH", 16, 1, 60, len(rdata)) + rdata

class Dns(socketserver.BaseRequestHandler):
    def handle(self):
        data, sock = self.request
        try:
            sock.sendto(dns_answer(data, self.server.url), self.client_address)
        except (IndexError, struct.error):
            pass

# ---------------------------------------------------------------- Thrift binary over HTTP

def read_message(body):
    """Name, type and sequence id of a strict TBinaryProtocol message."""
    version, = struct.unpack(">i", body[:4])
    n, = struct.unpack(">i", body[4:8])
    name = body[8:8 + n].decode()
    seqid, = struct.unpack(">i", body[8 + n:12 + n])
    return name, version & 0xff, seqid

def application_exception(name, seqid, kind, message):
    """A TApplicationException reply (message type 3): {1: message string, 2: type i32}."""
    text, bname = message.encode(), name.encode()
    return (struct.pack(">iI", -2147418112 | 3, len(bname)) + bname + struct.pack(">i", seqid)
            + struct.pack(">bhi", 11, 1, len(text)) + text + struct.pack(">bhi", 8, 2, kind) + b"\x00")

class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def do_GET(self):
        if self.path == "/_stub/cert":
            return self.reply(200, self.server.cert, "application/x-pem-file")
        if self.path != "/_stub/calls":
            return self.reply(404, b"", "text/plain")
        with LOCK:
            self.reply(200, "".join("%s %s\n" % c for c in CALLS).encode(), "text/plain")

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        service = self.path.rstrip("/").split("/v3/", 1)[-1]
        try:
            name, kind, seqid = read_message(body)
        except (struct.error, UnicodeDecodeError):
            return self.reply(400, b"", "text/plain")
        with LOCK:
            CALLS.append((service, name))
        print("thrift %s.%s" % (service, name), file=sys.stderr, flush=True)
        self.reply(200, application_exception(name, seqid, 1, "%s.%s is not served by the stand-in" % (service, name)),
                   "application/x-thrift")

    def reply(self, status, data, ctype):
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, fmt, *args):
        pass

def make_certificate():
    """A self-signed certificate and its key for IP 127.0.0.1, made now; (cert file, key file)."""
    folder = tempfile.mkdtemp(prefix="telematics-stand-in-")
    cert, key = os.path.join(folder, "cert.pem"), os.path.join(folder, "key.pem")
    subprocess.run(["openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-days", "2", "-subj", "/CN=127.0.0.1",
                    "-addext", "subjectAltName=IP:127.0.0.1", "-keyout", key, "-out", cert],
                   check=True, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    return cert, key

class Server(ThreadingHTTPServer):
    """HTTP and HTTPS on one port: the first byte of a connection tells which (22 opens a TLS handshake)."""
    def finish_request(self, request, client_address):
        request.settimeout(30)
        try:
            first = request.recv(1, socket.MSG_PEEK)
            if first == b"\x16":
                request = self.tls.wrap_socket(request, server_side=True)
        except (OSError, ssl.SSLError):
            return
        super().finish_request(request, client_address)

def main():
    ap = argparse.ArgumentParser(description="Stand-in for the telematics backend and its DNS TXT answer.")
    ap.add_argument("--port", type=int, default=8091)
    args = ap.parse_args()
    url = "https://127.0.0.1:%d" % args.port
    dns = socketserver.ThreadingUDPServer(("127.0.0.1", args.port), Dns)
    dns.url = url
    threading.Thread(target=dns.serve_forever, daemon=True).start()
    http = Server(("127.0.0.1", args.port), Handler)
    cert, key = make_certificate()
    http.tls = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    http.tls.load_cert_chain(cert, key)
    with open(cert, "rb") as f:
        http.cert = f.read()
    shutil.rmtree(os.path.dirname(cert))
    print("telematics stand-in on %s (DNS TXT on udp/%d)" % (url, args.port), file=sys.stderr, flush=True)
    try:
        http.serve_forever()
    except KeyboardInterrupt:
        pass

if __name__ == "__main__":
    main()
