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
Thrift: each call's arguments are read whole (the project's structs, com.drarorio.api.v3.definition.*, number
their fields 1, 2, ... in the order of their FIELDS); a served method computes its answer from the arguments and
the stand-in's state, any other is answered with the Thrift application exception UNKNOWN_METHOD. GET
/_stub/calls lists the calls received (service and method), one a line; GET /_stub/journeys the journeys (JSON).
Users: the programme accounts of stubs/backend/data.json (each customer's "distrazione": username, password,
driver, vehicle, policy), and with --backend URL those the backend stand-in holds at each login (its GET _stub/distrazione:
the accounts it made at enrolment too); core.authenticate checks the SDK credentials against them and issues a token.
Journeys: Telematics.journeys, by journey id, each a dict with at least id, driver (driver id), start and end (epoch
ms), distance (m) and score (0-100, or phoneSeconds, the time the phone was in use, from which it is computed),
plus tag (JourneyTag value, CAR 0 when absent), updated (ms of the last change, the end when absent), vehicle,
policy and points ([lat, lng] of the route); the accounts' "_journeys" in data.json (times as "@ms(days,hh:mm)" from today's midnight) are loaded at start. Served from
them: the journey list with scores, the score details and bands, the route's points and the tag change.
"""
import argparse, hashlib, json, os, re, secrets, time, shutil, socket, ssl, struct, subprocess, sys, tempfile, threading
import urllib.request
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
import socketserver

SUFFIX = b"sdk.provider.example"
DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "backend", "data.json")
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

STOP, BOOL, BYTE, DOUBLE, I16, I32, I64, STRING, STRUCT, MAP, SET, LIST = 0, 2, 3, 4, 6, 8, 10, 11, 12, 13, 14, 15
KILOMETRES = 2  # DistanceUnits.KM

class Reader:
    """Reads TBinaryProtocol values: a struct as {field id: value}, a list or set as a Python list."""
    def __init__(self, data, at=0):
        self.data, self.at = data, at

    def take(self, fmt):
        values = struct.unpack_from(fmt, self.data, self.at)
        self.at += struct.calcsize(fmt)
        return values[0]

    def value(self, kind):
        if kind == BOOL: return self.take(">b") != 0
        if kind == BYTE: return self.take(">b")
        if kind == DOUBLE: return self.take(">d")
        if kind == I16: return self.take(">h")
        if kind == I32: return self.take(">i")
        if kind == I64: return self.take(">q")
        if kind == STRING:
            n = self.take(">i")
            raw = self.data[self.at:self.at + n]
            self.at += n
            try:
                return raw.decode()
            except UnicodeDecodeError:
                return raw
        if kind == STRUCT:
            fields = {}
            while True:
                ftype = self.take(">b")
                if ftype == STOP:
                    return fields
                fid = self.take(">h")
                fields[fid] = self.value(ftype)
        if kind == MAP:
            ktype, vtype, n = self.take(">b"), self.take(">b"), self.take(">i")
            return {self.value(ktype): self.value(vtype) for _ in range(n)}
        if kind in (LIST, SET):
            etype, n = self.take(">b"), self.take(">i")
            return [self.value(etype) for _ in range(n)]
        raise ValueError("thrift type %d" % kind)

def write(kind, value):
    """Writes a value; a struct is {field id: (type, value)}, a list (element type, [values])."""
    if kind == BOOL: return struct.pack(">b", 1 if value else 0)
    if kind == BYTE: return struct.pack(">b", value)
    if kind == DOUBLE: return struct.pack(">d", value)
    if kind == I16: return struct.pack(">h", value)
    if kind == I32: return struct.pack(">i", value)
    if kind == I64: return struct.pack(">q", value)
    if kind == STRING:
        raw = value.encode() if isinstance(value, str) else value
        return struct.pack(">i", len(raw)) + raw
    if kind == STRUCT:
        out = b""
        for fid in sorted(value):
            ftype, v = value[fid]
            if v is not None:
                out += struct.pack(">bh", ftype, fid) + write(ftype, v)
        return out + b"\x00"
    if kind in (LIST, SET):
        etype, items = value
        return struct.pack(">bi", etype, len(items)) + b"".join(write(etype, v) for v in items)
    if kind == MAP:
        ktype, vtype, items = value
        return struct.pack(">bbi", ktype, vtype, len(items)) + b"".join(write(ktype, k) + write(vtype, v) for k, v in items.items())
    raise ValueError("thrift type %d" % kind)

# ---------------------------------------------------------------- the SDK's journey parts

def pkcs12_key(password, salt, iterations, size):
    """PKCS#12 key derivation with SHA-1 (the key of the SDK's PBEWITHSHAAND128BITAES-CBC cipher)."""
    v = 64
    def stretch(data):  # repeated to a whole number of 64-byte blocks
        n = v * ((len(data) + v - 1) // v)
        return (data * (n // len(data) + 1))[:n] if data else b""
    i = stretch(salt) + stretch((password + "\0").encode("utf-16-be"))
    out = b""
    while len(out) < size:
        a = hashlib.sha1(b"\x01" * v + i).digest()
        for _ in range(iterations - 1):
            a = hashlib.sha1(a).digest()
        out += a
        b = int.from_bytes((a * (v // len(a) + 1))[:v], "big") + 1
        i = b"".join(((int.from_bytes(i[j:j + v], "big") + b) % (1 << (8 * v))).to_bytes(v, "big") for j in range(0, len(i), v))
    return out[:size]

def decrypt_part(data, password):
    """The plain bytes of a journey part: "cam", version, salt length and salt, IV length and IV, then AES-CBC
    (PKCS#7 padding) under the key derived from the device id with the salt (1378 rounds)."""
    from cryptography.hazmat.primitives.ciphers import Cipher, algorithms, modes
    if data[:3] != b"cam":
        raise ValueError("not a journey part")
    at = 4
    salt = data[at + 1:at + 1 + data[at]]
    at += 1 + data[at]
    iv = data[at + 1:at + 1 + data[at]]
    at += 1 + data[at]
    decryptor = Cipher(algorithms.AES(pkcs12_key(password, salt, 1378, 16)), modes.CBC(iv)).decryptor()
    plain = decryptor.update(data[at:]) + decryptor.finalize()
    return plain[:-plain[-1]]

def log_events(plain):
    """The events of a journey part, as the SDK's LogEvent.toBytes writes them: (elapsed ms, event type id, [values])."""
    at, events = 0, []
    while at + 10 <= len(plain):
        stamp, kind, count = struct.unpack_from(">qbb", plain, at)
        at += 10
        values = []
        for _ in range(count):
            vtype = plain[at]
            at += 1
            if vtype in (3, 6):  # STRING, BYTE_ARRAY
                n, = struct.unpack_from(">i", plain, at)
                values.append(plain[at + 4:at + 4 + n].decode("utf-8", "replace"))
                at += 4 + n
            else:  # INTEGER, FLOAT, DOUBLE, LONG, BOOLEAN
                fmt = {0: ">i", 1: ">f", 2: ">d", 4: ">q", 5: ">?"}[vtype]
                values.append(struct.unpack_from(fmt, plain, at)[0])
                at += struct.calcsize(fmt)
        events.append((stamp, kind, values))
    return events

GPS, CALL_STATE, DEVICE_LOCK_STATE, DEVICE_DISPLAY_STATE = 4, 9, 25, 26

def metres(a, b):
    """Great-circle distance between two (latitude, longitude) points."""
    import math
    la1, lo1, la2, lo2 = map(math.radians, (a[0], a[1], b[0], b[1]))
    h = math.sin((la2 - la1) / 2) ** 2 + math.cos(la1) * math.cos(la2) * math.sin((lo2 - lo1) / 2) ** 2
    return 2 * 6371000 * math.asin(math.sqrt(h))

def journey_figures(events):
    """Distance (m) along the GPS fixes, the time (s) the phone was in use while driving (from the first to the last
    fix: screen on and unlocked, or on a call), the distracted-driving score (0-100: that time's share of the time
    driven taken off 100) and the route's points."""
    fixes = [(e[0], e[2][0], e[2][1]) for e in events if e[1] == GPS]
    distance = sum(metres(p[1:], q[1:]) for p, q in zip(fixes, fixes[1:]))
    points = [[f[1], f[2]] for f in fixes]
    if len(fixes) < 2 or fixes[-1][0] <= fixes[0][0]:
        return distance, 0, 100, points
    start, end = fixes[0][0], fixes[-1][0]
    screen_on = unlocked = calling = False
    used, since = 0, start
    for stamp, kind, values in sorted(events, key=lambda e: e[0]) + [(end, None, [])]:
        stamp = min(max(stamp, start), end)
        if screen_on and unlocked or calling:
            used += stamp - since
        since = stamp
        if kind == DEVICE_DISPLAY_STATE:
            screen_on = values[0] == 2  # Display.STATE_ON
        elif kind == DEVICE_LOCK_STATE:
            unlocked = values[0] in (2, 3)  # user present, or a device without a lock
        elif kind == CALL_STATE:
            calling = values[0] == 2  # off the hook
    return distance, round(used / 1000), round(100 * (1 - used / (end - start))), points

class Refused(Exception):
    """A declared exception of the method: (result field id, exception struct)."""
    def __init__(self, fid, fields):
        self.fid, self.fields = fid, fields

class Telematics:
    """The stand-in's state: accounts, tokens, journeys."""
    def __init__(self):
        with open(DATA) as f:
            customers = json.load(f)["customers"]
        self.accounts = {c["distrazione"]["username"]: c["distrazione"] for c in customers if c.get("distrazione")}
        self.tokens = {}
        # The journeys the SDK uploaded, by journey id (its client id), as the list and score methods read them:
        # {"id", "driver": the uploading account's driver id, "vehicle", "policy", "start" and "end" (ms since the epoch),
        #  "distance" (m), "phoneSeconds" (time the phone was in use while driving), "score" (0-100), "points" ([lat, lng]
        #  of the route), "updated" (ms of the last part received), "complete" (whether the last part came)}.
        self.journeys = {}
        # The uploaded parts' bytes, by journey id and part number.
        self.parts = {}
        # The programme's previous journeys of each account (its "_journeys" in data.json), kept like uploaded ones
        for account in self.accounts.values():
            for j in account.get("_journeys", []):
                self.journeys[j["id"]] = stored_journey(j, account)
        self.url = None
        # The backend stand-in's base URL (--backend), whose accounts are read at each login; None: data.json's alone
        self.backend = None

    def user(self, token):
        account = self.tokens.get(token)
        if account is None:
            # AuthenticationException {1: message}
            raise Refused(1, {1: (STRING, "unknown or expired token")})
        return account

    # core: authenticate(1: AuthenticationCredentials) -> AuthenticationResponse {1: token, 2: ms until it expires}
    def core_authenticate(self, args):
        union = args.get(1, {})
        sdk = union.get(2)  # sdkCredentials {1: apiKey, 2: userIdentifier, 3: password}
        if self.backend:
            try:
                with urllib.request.urlopen(self.backend + "_stub/distrazione", timeout=10) as answer:
                    self.accounts.update({a["username"]: a for a in json.load(answer)})
            except OSError as e:
                print("backend stand-in not reached (%s): data.json's accounts only" % e, file=sys.stderr, flush=True)
        account = self.accounts.get(sdk.get(2)) if sdk else None
        if account is None or account["password"] != sdk.get(3):
            raise Refused(1, {1: (STRING, "wrong user identifier or password")})
        token = secrets.token_hex(16)
        self.tokens[token] = account
        return STRUCT, {1: (STRING, token), 2: (I64, 24 * 3600 * 1000)}

    # core: getScopeId(1: authenticationToken) -> the user's scope (its driver id)
    def core_getScopeId(self, args):
        return STRING, self.user(args.get(1))["driverId"]

    # policies: getPolicyTargets(1: authenticationToken, 2: request) -> PolicyTargetsResponse
    # {1: policyId, 2: driverId, 3: driverIds, 4: vehicleIds}; the programme enrols the phone under the policy
    # (the app starts telematics with the policy id as the vehicle), so the policy is the user's vehicle id here
    def policies_getPolicyTargets(self, args):
        account = self.user(args.get(1))
        return STRUCT, {1: (STRING, account["policyId"]), 2: (STRING, account["driverId"]),
                        3: (LIST, (STRING, [account["driverId"]])), 4: (LIST, (STRING, [account["policyId"]]))}

    # service: getUserConfiguration(1: authToken, 2: ServiceConfigurationRequest {1: scopeId, 2: version, 3: serviceType})
    # -> ServiceConfiguration {1: autoStartDefault, 2: autoStopDefault, 3: wifiOnlyDefault, 4: unitsDefault,
    # 5: dateTimeFormat, 6: scope, 8: pushEnabled, 25: keepScreenOnDefault}: the programme's settings for the user's scope
    def service_getUserConfiguration(self, args):
        self.user(args.get(1))
        request = args.get(2, {})
        return STRUCT, {1: (BOOL, True), 2: (BOOL, True), 3: (BOOL, False), 4: (I32, KILOMETRES),
                        5: (STRING, "dd/MM/yyyy HH:mm"), 6: (STRING, request.get(1)), 8: (BOOL, True), 25: (BOOL, False)}

    # users: getUser(1: authenticationToken) -> User {1: userId, 2: username, 3: apiConfiguration, 4: configParameters,
    # 5: extras, 8: journeyCount, 17: enabled}; the ApiConfiguration {1: key, 2: secret, 3: topic, 4: bucket, 5: token,
    # 6: created, 7: expiration, 8: ms until it expires, 9, 10: urls} names this stand-in for the session's token
    def users_getUser(self, args):
        token = args.get(1)
        account = self.user(token)
        now = int(time.time() * 1000)
        day = 24 * 3600 * 1000
        storage = {1: (STRING, account["username"]), 2: (STRING, token), 3: (STRING, "user/" + account["driverId"]),
                   4: (STRING, "journeys"), 5: (STRING, token), 6: (I64, now), 7: (I64, now + day), 8: (I64, day),
                   9: (STRING, self.url), 10: (STRING, self.url)}
        journeys = [j for j in self.journeys.values() if j["driver"] == account["driverId"]]
        return STRUCT, {1: (STRING, account["driverId"]), 2: (STRING, account["username"]), 3: (STRUCT, storage),
                        4: (MAP, (STRING, STRING, {})), 5: (MAP, (STRING, STRUCT, {})), 8: (I32, len(journeys)),
                        17: (BOOL, True)}

    # journeys: getJourneySummaries(1: authenticationToken, 2: clientJourneyIds) -> [JourneySummary {1: clientId, 3: driverId,
    # 4: vehicleId, 5: date, 6: distance, 7: duration, 8: syncReady, 9: score, 10-12: local date, distance, duration,
    # 23: inProgress, 29: updatedAt, 30: policyId}]: the driver's journeys among those asked for; a journey is sync-ready
    # (its figures final) once its last part has come
    def journeys_getJourneySummaries(self, args):
        account = self.user(args.get(1))
        found = [self.journeys[i] for i in args.get(2) or [] if self.journeys.get(i, {}).get("driver") == account["driverId"]]
        summaries = []
        for j in found:
            ready, score = j.get("complete", True), j.get("score")
            summaries.append({1: (STRING, j["id"]), 3: (STRING, j["driver"]), 4: (STRING, j.get("vehicle")), 5: (I64, j["start"]),
                              6: (DOUBLE, j["distance"] / MILE), 7: (I64, j["end"] - j["start"]), 8: (BOOL, ready),
                              9: (DOUBLE, None if score is None else float(score)), 10: (I64, j["start"]),
                              11: (DOUBLE, j["distance"] / MILE), 12: (I64, j["end"] - j["start"]), 23: (BOOL, not ready),
                              29: (I64, j.get("updated", j["end"])), 30: (STRING, j.get("policy"))})
        return LIST, (STRUCT, summaries)

    # scores: getScoreFeedback(1: authenticationToken, 2: ScoreFeedbackRequestType {1: ScoresFeedbackRequest {1: languageCode,
    # 2: scoreTarget, 3: scoresToRetrieve, 4: scoreTargetId}}) -> ScoreFeedbackResponse {1: {score name: ScoresFeedback}}:
    # the programme's scores (those asked for, or all when none is named), without feedback bands
    def scores_getScoreFeedback(self, args):
        self.user(args.get(1))
        wanted = args.get(2, {}).get(1, {}).get(3) or JOURNEY_SCORES
        return STRUCT, {1: (MAP, (STRING, STRUCT, {n: {} for n in JOURNEY_SCORES if n in wanted}))}

    # scores: getJourneyScoreComponents(1: authenticationToken, 2: journeyId, 3: scoreNames) -> {score name: value}: the
    # journey's distracted-driving score under each programme score asked for (ObjectNotFoundException {1: message} for a
    # journey that isn't the driver's)
    def scores_getJourneyScoreComponents(self, args):
        account = self.user(args.get(1))
        journey = self.journeys.get(args.get(2))
        if journey is None or journey["driver"] != account["driverId"] or journey.get("score") is None:
            raise Refused(2, {1: (STRING, "no scored journey %s" % args.get(2))})
        return MAP, (STRING, DOUBLE, {n: float(journey["score"]) for n in args.get(3) or [] if n in JOURNEY_SCORES})


    # journeys: uploadCydeTo(1: authenticationToken, 2: CydeToUploadRequest {1: deviceIndentifier {1: imei, 2: deviceId},
    # 2: appVersion, 3: crc (MD5 hex of the data), 4: fileSize, 5: journeyClientId, 6: partNumber, 7: lastPart,
    # 8: releaseBuild, 9: version, 10: startTime, 11: endTime, 12: cydeToClientId, 13: vehicleId, 14: driverId, 15: data})
    # -> CydeToUploadResponse {1: uploadStatus (1 OK)}; a part whose bytes don't match its MD5 or size is refused
    # (InvalidParameterException {1: message}); the journey is stored under its client id for the uploading driver
    def journeys_uploadCydeTo(self, args):
        account = self.user(args.get(1))
        request = args.get(2, {})
        data = request.get(15) or b""
        if isinstance(data, str):
            data = data.encode()
        crc = request.get(3) or ""
        if len(data) != request.get(4) or int(hashlib.md5(data).hexdigest(), 16) != int(crc or "0", 16):
            raise Refused(2, {1: (STRING, "part %s of %s does not match its checksum or size" % (request.get(6), request.get(5)))})
        journey_id = request.get(5)
        parts = self.parts.setdefault(journey_id, {})
        parts[request.get(6)] = data
        # Distance, phone use, score and route come from the events of all the parts received so far, read with the
        # uploading device's key.
        device = request.get(1, {})
        try:
            events = [e for n in sorted(parts) for e in log_events(decrypt_part(parts[n], device.get(2) or device.get(1)))]
        except (ValueError, KeyError, IndexError, struct.error) as unreadable:
            del parts[request.get(6)]
            raise Refused(2, {1: (STRING, "part %s of %s is unreadable: %s" % (request.get(6), journey_id, unreadable))})
        journey = self.journeys.setdefault(journey_id, {"id": journey_id, "driver": account["driverId"]})
        journey["vehicle"] = request.get(13)
        journey["policy"] = account.get("policyId")
        journey["start"] = request.get(10)
        journey["end"] = request.get(11) or journey.get("end") or request.get(10)
        journey["distance"], journey["phoneSeconds"], journey["score"], journey["points"] = journey_figures(events)
        journey["updated"] = int(time.time() * 1000)
        journey["complete"] = journey.get("complete", False) or bool(request.get(7))
        return STRUCT, {1: (I32, 1)}

    # journeys: getJourneySummariesWithScores(1: authenticationToken, 2: SearchCriteria, 3: updatedSince ms, 4: limit,
    # 5: offset) -> ExtendedJourneySummaries {1: [ExtendedJourneySummary {1: JourneySummary, 2: {1: {name: Score}}}]}:
    # the journeys of the searched driver (or vehicle, policy) changed after updatedSince, oldest change first, one page
    def journeys_getJourneySummariesWithScores(self, args):
        account = self.user(args.get(1))
        wanted = set(strings(args.get(2)))
        since, limit, offset = args.get(3) or 0, args.get(4) or 20, args.get(5) or 0
        found = sorted((j for j in self.journeys.values() if j["driver"] == account["driverId"]
                        and wanted & {j["driver"], j.get("vehicle"), j.get("policy")} and j.get("updated", j["end"]) >= since),
                       key=lambda j: (j.get("updated", j["end"]), j["id"]))
        page = [{1: (STRUCT, summary(j)), 2: (STRUCT, {1: (MAP, (STRING, STRUCT, {n: {1: (DOUBLE, v)} for n, v in components(j).items()}))})}
                for j in found[offset:offset + limit]]
        return STRUCT, {1: (LIST, (STRUCT, page))}

    # scores: getScoreDetails(1: authenticationToken, 2: ScoreDetailsRequest {1: ScoreDetailsSearch {1: target, 2: targetId,
    # 3: [ScoreDateRange {1: start, 2: end}], 4: scoreNames}}) -> ScoreDetailsResponse {1: [ScoreDetails {1: dateRange,
    # 2: {name: ScoreValue {1: value}}, 3: journeys, 4: km, 5: ms}]}: per range, the journeys driven (tagged CAR) that
    # started in it, their totals and each component score averaged by distance
    def scores_getScoreDetails(self, args):
        account = self.user(args.get(1))
        search = args.get(2, {}).get(1, {})
        details = []
        for r in search.get(3) or [{1: 0, 2: 2 ** 63 - 1}]:
            driven = [j for j in self.journeys.values() if j["driver"] == account["driverId"] and j.get("tag", CAR) == CAR
                      and r.get(1, 0) <= j["start"] <= r.get(2, 2 ** 63 - 1)]
            metres = sum(j["distance"] for j in driven)
            averaged = {}
            for j in driven:
                for name, value in components(j).items():
                    averaged[name] = averaged.get(name, 0.0) + value * j["distance"] / metres
            details.append({1: (STRUCT, {1: (I64, r.get(1, 0)), 2: (I64, r.get(2, 0))}),
                            2: (MAP, (STRING, STRUCT, {n: {1: (DOUBLE, float(round(v)))} for n, v in averaged.items()})),
                            3: (I32, len(driven)), 4: (DOUBLE, metres / 1000.0), 5: (I64, sum(j["end"] - j["start"] for j in driven))})
        return STRUCT, {1: (LIST, (STRUCT, details))}

    # scores: getScoreBanding(1: authenticationToken) -> ScoreBanding {1: {target: {band: [ScoreTuple {1: scoreName,
    # 2: lower boundary, 3: inclusive, 4: rounding, 5: colour}]}}}: the programme's bands of its score, for the driver's
    # overall score and a journey's
    def scores_getScoreBanding(self, args):
        self.user(args.get(1))
        bands = {name: [{1: (STRING, MOBILE), 2: (DOUBLE, low), 3: (BOOL, True), 4: (I32, 0), 5: (STRING, colour)}]
                 for name, low, colour in BANDS}
        return STRUCT, {1: (MAP, (STRING, MAP, {t: (STRING, LIST, {b: (STRUCT, v) for b, v in bands.items()}) for t in ("DRIVER", "JOURNEY")}))}

    # journeys: updateJourneyTag(1: authenticationToken, 2: UpdateJourneyTagRequest {1: journeyId, 2: JourneyTag})
    # -> UpdateJourneyTagResponse {1: JourneySummary}: the driver's journey now carries the tag (ObjectNotFoundException
    # {1: message} for a journey that isn't the driver's)
    def journeys_updateJourneyTag(self, args):
        account = self.user(args.get(1))
        request = args.get(2, {})
        journey = self.journeys.get(request.get(1))
        if journey is None or journey["driver"] != account["driverId"]:
            raise Refused(2, {1: (STRING, "no journey %s" % request.get(1))})
        journey["tag"] = request.get(2, CAR)
        journey["updated"] = int(time.time() * 1000)
        return STRUCT, {1: (STRUCT, summary(journey))}

    # journeys: getJourneyMapPoints(1: authenticationToken, 2: clientJourneyId) -> [LatLon {1: lat, 2: lon, 3: time}]:
    # the route's points, spread evenly over the journey's time
    def journeys_getJourneyMapPoints(self, args):
        account = self.user(args.get(1))
        journey = self.journeys.get(args.get(2))
        if journey is None or journey["driver"] != account["driverId"]:
            raise Refused(2, {1: (STRING, "no journey %s" % args.get(2))})
        points = journey.get("points", [])
        step = (journey["end"] - journey["start"]) // max(len(points) - 1, 1)
        return LIST, (STRUCT, [{1: (DOUBLE, lat), 2: (DOUBLE, lon), 3: (I64, journey["start"] + i * step)}
                               for i, (lat, lon) in enumerate(points)])

CAR = 0  # JourneyTag.CAR (PASSENGER is 1)
MILE = 1609.344  # metres; a JourneySummary's distances are in miles, as the SDK counts them (trip.model.Distance)
MOBILE = "mobile_interaction"  # the overall score's component
FMIS = "scaled_fmis"  # a journey's, as its card reads it
# The programme's scores of a journey: the phone use score and its scaled form, which the journey's card reads
JOURNEY_SCORES = (MOBILE, FMIS)
# The score's bands: name, lower boundary (0-100), colour
BANDS = [("low", 0.0, "#D0021B"), ("medium", 60.0, "#F5A623"), ("high", 80.0, "#7ED321")]
DATE_RE = re.compile(r"^@ms\((-?\d+)(?:,(\d\d):(\d\d))?\)$")

def stored_journey(j, account):
    """A journey of the data file as the stand-in keeps it: its "@ms(days,hh:mm)" times in ms from today's midnight."""
    def ms(v):
        m = DATE_RE.match(v) if isinstance(v, str) else None
        if not m:
            return v
        midnight = time.mktime(time.localtime()[:3] + (0, 0, 0, 0, 0, -1))
        return int((midnight + int(m[1]) * 86400 + int(m[2] or 0) * 3600 + int(m[3] or 0) * 60) * 1000)
    j = {k: ms(v) for k, v in j.items()}
    j.setdefault("driver", account["driverId"])
    j.setdefault("vehicle", account.get("vehicleId"))
    j.setdefault("policy", account.get("policyId"))
    j.setdefault("updated", j["end"])
    return j

def components(j):
    """A journey's component scores (0-100): its own score when it has one, else from the time the phone was in use
    while driving (phoneSeconds) over the journey's duration."""
    if j.get("score") is not None:
        score = float(j["score"])
    else:
        seconds = max((j["end"] - j["start"]) / 1000.0, 1.0)
        score = float(round(100.0 * max(0.0, 1.0 - j.get("phoneSeconds", 0) / seconds)))
    return {MOBILE: score, FMIS: score}

def summary(j):
    """A journey's JourneySummary {1: clientId, 3: driverId, 4: vehicleId, 5: date, 6: distance, 7: duration, 8: syncReady,
    9: score, 10-12: local date, distance, duration, 13: tagId, 17/18: start/end BasicLatLon, 23: inProgress, 29: updatedAt,
    30: policyId, 32: timeOnCall}."""
    points = j.get("points") or [[0.0, 0.0]]
    place = lambda p: (STRUCT, {1: (DOUBLE, float(p[0])), 2: (DOUBLE, float(p[1]))})
    return {1: (STRING, j["id"]), 3: (STRING, j["driver"]), 4: (STRING, j.get("vehicle")), 5: (I64, j["start"]),
            6: (DOUBLE, j["distance"] / MILE), 7: (I64, j["end"] - j["start"]), 8: (BOOL, True), 9: (DOUBLE, components(j)[MOBILE]),
            10: (I64, j["start"]), 11: (DOUBLE, j["distance"] / MILE), 12: (I64, j["end"] - j["start"]), 13: (I32, j.get("tag", CAR)),
            17: place(points[0]), 18: place(points[-1]), 23: (BOOL, False), 29: (I64, j.get("updated", j["end"])), 30: (STRING, j.get("policy")),
            32: (I64, j.get("phoneSeconds", 0) * 1000)}

def strings(o):
    """Every string inside a read value (the values a search criteria compares)."""
    if isinstance(o, str): return [o]
    if isinstance(o, dict): return [s for v in o.values() for s in strings(v)]
    if isinstance(o, list): return [s for v in o for s in strings(v)]
    return []

STATE = None

def reply(name, seqid, kind, value):
    """A reply message (type 2) whose result struct holds the value in field 0."""
    bname = name.encode()
    return (struct.pack(">iI", -2147418112 | 2, len(bname)) + bname + struct.pack(">i", seqid)
            + write(STRUCT, {0: (kind, value)}))

def refusal(name, seqid, refused):
    bname = name.encode()
    return (struct.pack(">iI", -2147418112 | 2, len(bname)) + bname + struct.pack(">i", seqid)
            + write(STRUCT, {refused.fid: (STRUCT, refused.fields)}))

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
        if self.path == "/_stub/journeys":
            with LOCK:
                return self.reply(200, json.dumps(STATE.journeys, sort_keys=True).encode(), "application/json")
        if self.path.startswith("/_stub/backend?url="):  # the backend stand-in's address, once it runs (as --backend)
            STATE.backend = self.path.split("=", 1)[1].rstrip("/") + "/"
            return self.reply(200, STATE.backend.encode(), "text/plain")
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
        handler = getattr(STATE, "%s_%s" % (service, name), None)
        with LOCK:
            CALLS.append((service, name))
            print("thrift %s.%s" % (service, name), file=sys.stderr, flush=True)
            if handler is None:
                answer = application_exception(name, seqid, 1, "%s.%s is not served by the stand-in" % (service, name))
            else:
                try:
                    answer = reply(name, seqid, *handler(Reader(body, 12 + len(name.encode())).value(STRUCT)))
                except Refused as refused:
                    answer = refusal(name, seqid, refused)
        self.reply(200, answer, "application/x-thrift")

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
    ap.add_argument("--backend", help="the backend stand-in's base URL, whose programme accounts are read at each login")
    args = ap.parse_args()
    global STATE
    STATE = Telematics()
    STATE.backend = args.backend and args.backend.rstrip("/") + "/"
    STATE.url = "https://127.0.0.1:%d" % args.port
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
