# Stand-in for the insurer's REST backend, which can't be had here: a small local server for the app's Retrofit calls.
"""Serves every endpoint the app's Retrofit interfaces declare, with the app's JSON names, from
data loaded into memory at start (data.json). Every answer is computed from the request and the
stored state.  Python 3 standard library only.

    python3 stubs/backend/server.py --port 8089 --data stubs/backend/data.json
"""
import argparse, base64, copy, json, math, os, random, re, struct, sys, threading, time, uuid, zlib
from datetime import date, datetime, timedelta, timezone
from email import policy as email_policy
from email.parser import BytesParser
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, quote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
LOCK = threading.RLock()
ROUTES = {}
S = {}  # state: data, base, sessions, otps, drafts, tow requests, counters
OPT = argparse.Namespace(session_ttl=1800, otp_ttl=600, data=os.path.join(HERE, "data.json"), port=8089)
ASSET_KINDS = ("veicoli", "fabbricati", "persone", "altro")
CLOSED_STATES = {"NON ATTIVO", "STORNATO", "DISDETTATO", "SOSTITUITO"}
CONSENTS = ("consensoIvass", "privacySaraEGruppo", "privacySocietaTerze", "privacyProfilazione")
DAYS_IT = ["Lunedì", "Martedì", "Mercoledì", "Giovedì", "Venerdì", "Sabato", "Domenica"]
MONTHS_IT = ["Gennaio", "Febbraio", "Marzo", "Aprile", "Maggio", "Giugno", "Luglio", "Agosto",
             "Settembre", "Ottobre", "Novembre", "Dicembre"]

class Fail(Exception):
    """An answer with esito.codice != 200 (HTTP 200 unless http is given)."""

    def __init__(self, codice, descrizione, http=200):
        super().__init__(descrizione)
        self.codice, self.descrizione, self.http = codice, descrizione, http

class Raw:
    """A non-JSON answer (PDF, image, text, calendar, HTML)."""

    def __init__(self, data, ctype, status=200):
        self.data = data if isinstance(data, bytes) else data.encode("utf-8")
        self.ctype, self.status = ctype, status

def route(method, path):
    def deco(fn):
        ROUTES[(method, path)] = fn
        return fn
    return deco

# ---------------------------------------------------------------- time, data and output helpers

def now_ms():
    return int(time.time() * 1000)

def today():
    return datetime.now().replace(hour=0, minute=0, second=0, microsecond=0)

def to_ms(dt):
    return int(dt.timestamp() * 1000)

def iso(dt):
    return dt.strftime("%Y-%m-%dT%H:%M:%S")

def parse_iso(s):
    return datetime.strptime(s[:19], "%Y-%m-%dT%H:%M:%S")

def parse_day(s):
    """A date given as text in one of the forms the app sends, or epoch ms; None if unreadable."""
    if s in (None, ""): return None
    s = str(s).strip()
    if s.lstrip("-").isdigit() and len(s) > 8: return datetime.fromtimestamp(int(s) / 1000)
    for fmt in ("%Y-%m-%dT%H:%M:%S", "%Y-%m-%d", "%d-%m-%Y", "%d/%m/%Y"):
        try:
            return datetime.strptime(s[:19] if "T" in s else s, fmt)
        except ValueError:
            pass
    return None

DATE_RE = re.compile(r"^@(ms|iso|date)\((-?\d+)(?:,(\d\d):(\d\d))?\)$")

def resolve(o, base):
    """Turns the data file's date placeholders into dates relative to today and {BASE} into the base URL."""
    if isinstance(o, dict): return {k: resolve(v, base) for k, v in o.items()}
    if isinstance(o, list): return [resolve(v, base) for v in o]
    if isinstance(o, str):
        m = DATE_RE.match(o)
        if m:
            dt = today() + timedelta(days=int(m[2]), hours=int(m[3] or 0), minutes=int(m[4] or 0))
            return {"ms": to_ms(dt), "iso": iso(dt), "date": dt.strftime("%d-%m-%Y")}[m[1]]
        return o.replace("{BASE}", base)
    return o

def out(o):
    """A copy without the server-side keys (those starting with _)."""
    if isinstance(o, dict): return {k: out(v) for k, v in o.items() if not k.startswith("_")}
    if isinstance(o, list): return [out(v) for v in o]
    return o

def esito(codice=200, descrizione="OK"):
    return {"codice": codice, "descrizione": descrizione, "trackingId": uuid.uuid4().hex[:16]}

def ok(body=None):
    r = {"esito": esito()}
    if body is not None:
        r["body"] = out(body)
    return r

def next_id(name, start=1):
    S["counters"][name] = S["counters"].get(name, start - 1) + 1
    return S["counters"][name]

def euro(v):
    return ("%.2f" % v).replace(".", ",")

def haversine(lat1, lon1, lat2, lon2):
    p = math.pi / 180
    a = (math.sin((lat2 - lat1) * p / 2) ** 2
         + math.cos(lat1 * p) * math.cos(lat2 * p) * math.sin((lon2 - lon1) * p / 2) ** 2)
    return 12742 * math.asin(math.sqrt(a))

def num(v, what):
    try:
        return float(str(v).replace(",", "."))
    except (TypeError, ValueError):
        raise Fail(400, "Valore non valido: %s" % what)

def load_data():
    with open(OPT.data, encoding="utf-8") as f:
        data = resolve(json.load(f), S["base"])
    S.update(data=data, sessions={}, otps=[], drafts={}, tow={}, guests=[], counters={})
    # STUB_CONFIG=minAndroid=4.10.0 (as _stub/config's query) sets keys of the app configuration from the start
    data["configurazione"].update({k: v[0] for k, v in parse_qs(os.environ.get("STUB_CONFIG", "")).items()})
    # STUB_ANOMALIA=FA123BC (as _stub/anomalia's targa) has that vehicle's telematics box report a fault from the start
    set_anomalia(os.environ.get("STUB_ANOMALIA"))

def set_anomalia(targa):
    for c in customers():
        for a in c["beni"].get("veicoli", []):
            if targa and a.get("targa") == targa.upper(): a["opzioniAttive"]["octo"]["anomalia"] = True

# ---------------------------------------------------------------- generated files

def make_pdf(title, lines):
    """A one-page PDF with a title and some lines of text."""
    def esc(s):
        return str(s).replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
    text = ["BT /F1 16 Tf 50 790 Td (%s) Tj ET" % esc(title)]
    for i, line in enumerate(lines[:45]):
        text.append("BT /F1 11 Tf 50 %d Td (%s) Tj ET" % (760 - 16 * i, esc(line)))
    stream = "\n".join(text).encode("latin-1", "replace")
    objs = [b"<< /Type /Catalog /Pages 2 0 R >>",
            b"<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            b"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] "
            b"/Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            b"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
            b"<< /Length %d >>\nstream\n" % len(stream) + stream + b"\nendstream"]
    pdf, offsets = b"%PDF-1.4\n", []
    for i, o in enumerate(objs, 1):
        offsets.append(len(pdf))
        pdf += b"%d 0 obj\n" % i + o + b"\nendobj\n"
    xref = len(pdf)
    pdf += b"xref\n0 %d\n0000000000 65535 f \n" % (len(objs) + 1)
    pdf += b"".join(b"%010d 00000 n \n" % o for o in offsets)
    pdf += b"trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n" % (len(objs) + 1, xref)
    return pdf

def make_png(name, w=96, h=64):
    """A plain PNG whose colour follows from its name."""
    rgb = bytes((zlib.crc32(name.encode()) >> s) & 0xFF for s in (0, 8, 16))
    raw = b"".join(b"\x00" + rgb * w for _ in range(h))

    def chunk(kind, payload):
        return (struct.pack(">I", len(payload)) + kind + payload
                + struct.pack(">I", zlib.crc32(kind + payload) & 0xFFFFFFFF))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))

# ---------------------------------------------------------------- customers, assets, policies

def customers():
    return S["data"]["customers"]

def cid(c):
    return c["utente"]["codiceCliente"]

def find_customer(ident, registered_only=False):
    """By customer code (numbers padded to 8 digits, as the app does), fiscal code, VAT number or e-mail."""
    ident = (ident or "").strip()
    if not ident: return None
    key = ident.zfill(8) if ident.isdigit() and len(ident) < 8 else ident
    for c in customers():
        u = c["utente"]
        if registered_only and not c.get("_registrato"): continue
        if key in (u["codiceCliente"], c.get("_partitaIva")) \
                or key.upper() == (u.get("codiceFiscale") or "").upper() \
                or key.lower() in ((u.get("emailRegistrazione") or "").lower(), (u.get("email") or "").lower()):
            return c
    return None

def agency(code):
    for e in S["data"]["enti"]:
        if code and e.get("codiceAgenzia") == code: return e
    return None

def agenzia_dto(e):
    return {"nome": e["nome"], "indirizzo": e["indirizzo"], "city": e["comune"], "cap": e["cap"],
            "latitudine": e["latitudine"], "longitudine": e["longitudine"], "email": e["email"],
            "telefono": e["telefono"], "codiceAgenzia": e["codiceAgenzia"]}

def assets(c):
    for kind in ASSET_KINDS:
        for a in c["beni"].get(kind, []):
            yield kind, a

def find_policy(c, key, required=True):
    """(kind, asset, policy) for any of the policy's identifiers."""
    key = (key or "").strip()
    for kind, a in assets(c):
        p = a.get("polizza") or {}
        if key and key in (p.get("idSara"), p.get("idSF"), p.get("numeroContratto"), p.get("codicePolizza")):
            return kind, a, p
    if required: raise Fail(404, "Polizza non trovata")
    return None, None, None

def find_asset(c, key):
    for kind, a in assets(c):
        if key and key in (a.get("idSara"), a.get("idSF"), a.get("targa")): return kind, a
    raise Fail(404, "Bene non trovato")

def vehicle_by_voucher(c, voucher):
    for a in c["beni"].get("veicoli", []):
        if voucher and ((a.get("opzioniAttive") or {}).get("octo") or {}).get("numeroVoucher") == voucher: return a
    raise Fail(404, "Voucher non trovato")

def policy_keys(p):
    return {p.get("idSara"), p.get("idSF"), p.get("numeroContratto"), p.get("codicePolizza")} - {None}

def is_expired(p):
    return (p or {}).get("stato") in CLOSED_STATES or ((p or {}).get("dataScadenza") or now_ms() + 1) < now_ms()

def doc_view(d):
    return {"titolo": d["titolo"], "linkDownload": "/cs-portafoglio/v1/documento?guid=" + quote(d["guid"]),
            "guid": d["guid"], "nomeFile": d.get("nomeFile"), "tipo": d.get("tipo"),
            "inEvidenza": d.get("inEvidenza", False), "dataInserimento": d.get("dataInserimento"),
            "dataUltimoAggiornamento": d.get("dataUltimoAggiornamento")}

def asset_view(c, a):
    v = copy.deepcopy(a)
    p = v.get("polizza")
    if p and p.get("dataScadenza"):
        days = math.ceil((p["dataScadenza"] - now_ms()) / 86400000)
        p["giorniScadenza"] = p["giorniEffettiviScadenza"] = days
    opz = v.get("opzioniAttive") or {}
    ra = opz.get("richiestaAssistenza")
    if ra is not None and p:
        t = S["tow"].get(p["idSara"])
        ra["richiestaAssistenzaAttivaPresente"] = bool(t and t["stage"] != "CONCLUSA")
        ra["dataRichiestaAssistenza"] = t["created"] if t else ra.get("dataRichiestaAssistenza")
    octo = opz.get("octo")
    if octo and octo.get("guidoBene") and octo.get("numeroVoucher") in S["data"]["guidobene"]:
        g = S["data"]["guidobene"][octo["numeroVoucher"]]
        km, _, _, score = gb_totals(g)
        octo["punteggioAllaGuida"] = round(score, 1)
        octo["scontoAlRinnovo"] = round(g["previousPremium"] - gb_premium(g, score, km), 2)
    v["documentiInEvidenza"] = [doc_view(d) for d in a.get("_documenti", []) if d.get("inEvidenza")]
    return v

# ---------------------------------------------------------------- sessions and OTPs

def session(token):
    s = S["sessions"].get(token or "")
    if not s: return None
    if time.time() - s["last"] > OPT.session_ttl:
        del S["sessions"][token]
        return None
    s["last"] = time.time()
    return find_customer(s["cliente"])

def new_otp(keys, scopo, **payload):
    code = "%06d" % random.SystemRandom().randrange(1000000)
    keys = [k.lower() for k in keys if k]
    S["otps"] = [o for o in S["otps"] if not (o["scopo"] == scopo and set(o["chiavi"]) & set(keys))]
    S["otps"].append(dict(payload, otp=code, scopo=scopo, chiavi=keys, scade=time.time() + OPT.otp_ttl))
    print("  otp %s for %s: %s" % (scopo, ",".join(keys), code), file=sys.stderr, flush=True)

def check_otp(key, scopo, otp):
    found = [o for o in S["otps"] if o["scopo"] == scopo and (key or "").lower() in o["chiavi"]]
    if not found: raise Fail(614, "Codice OTP non valido")
    o = found[-1]
    if time.time() > o["scade"]:
        S["otps"].remove(o)
        raise Fail(613, "Codice OTP scaduto")
    if str(otp or "").strip() != o["otp"]: raise Fail(614, "Codice OTP non valido")
    S["otps"].remove(o)
    return o

EMAIL_RE = re.compile(r"^[^@\s]+@[^@\s]+\.[^@\s]+$")

def check_new_email(email, owner=None):
    if not EMAIL_RE.match(email or ""): raise Fail(400, "Indirizzo e-mail non valido")
    other = find_customer(email, registered_only=True)
    if other is not None and other is not owner: raise Fail(603, "Indirizzo e-mail già registrato")

# ---------------------------------------------------------------- authentication and configuration

@route("POST", "cs-utility-free/v3/login")
def login(r):
    user, pwd = (r.json.get("username") or "").strip(), r.json.get("password") or ""
    if not user or not pwd: raise Fail(400, "Username e password obbligatori")
    c = find_customer(user, registered_only=True)
    if c is None or c.get("_password") != pwd: raise Fail(701, "Credenziali non valide")
    token = uuid.uuid4().hex
    S["sessions"][token] = {"cliente": cid(c), "last": time.time()}
    return ok({"token": token, "contactKey": c["utente"].get("idAccount") or cid(c),
               "cookies": ["SESSIONE=%s; Path=/; HttpOnly" % token], "loginTimestamp": now_ms()})

@route("GET", "cs-utility-free/v1/verificaSessione")
def verifica_sessione(r):
    if session(r.token) is None: raise Fail(704, "Sessione scaduta")
    return ok()

@route("GET", "cs-utility-free/v2/configurazione")
def configurazione(r):
    return ok({"configurazioni": S["data"]["configurazione"]})

# ---------------------------------------------------------------- registration and password reset

def signup_person(j):
    ident = (j.get("id") or "").strip()
    piva = (j.get("partitaIva") or "").strip()
    if not ident and not piva: raise Fail(400, "Codice fiscale o partita IVA obbligatori")
    c = find_customer(ident) or find_customer(piva)
    if c is not None and c.get("_registrato"): raise Fail(601, "Utente già registrato")
    if c is not None and not piva:
        born = j.get("dataNascita")
        days = set() if born is None else {datetime.fromtimestamp(born / 1000).date(),
                                             datetime.fromtimestamp(born / 1000, timezone.utc).date()}
        if date.fromisoformat(c["_dataNascita"]) not in days:
            raise Fail(602, "I dati inseriti non corrispondono a un cliente")
    return c

@route("POST", "cs-anagrafica-free/v2/preRegistrazione")
def pre_registrazione(r):
    c = signup_person(r.json)
    missing = [k for k in CONSENTS if c is None or c["utente"].get(k) is None]
    if c is None or not any(x.get("EmailComunicazioniDigitali") for x in c["consensi"]):
        missing.append("consensoComunicazioniPostContrattuali")
    return ok({"listaConsensiNonEspressi": missing})

@route("POST", "cs-anagrafica-free/v3/registrazione")
def registrazione(r):
    j = r.json
    c = signup_person(j)
    check_new_email(j.get("email"))
    if len(j.get("password") or "") < 8: raise Fail(400, "La password deve avere almeno 8 caratteri")
    new_otp([j.get("id"), j.get("partitaIva"), j.get("email")], "registrazione", dati=j,
            cliente=cid(c) if c else None)
    return ok()

@route("POST", "cs-anagrafica-free/v3/confermaRegistrazione")
def conferma_registrazione(r):
    o = check_otp(r.json.get("id"), "registrazione", r.json.get("otp"))
    j = o["dati"]
    c = find_customer(o["cliente"]) if o["cliente"] else None
    if c is None:
        code = "%08d" % next_id("cliente", 90001)
        c = {"utente": {"codiceCliente": code, "nome": "Nuovo", "cognome": "Cliente", "ragioneSociale": None,
                        "telephone": None, "telephoneRegistrazione": None, "indirizzo": None,
                        "codiceFiscale": (j.get("id") or "").upper() or None, "image": None,
                        "flagAzienda": bool(j.get("partitaIva")), "sottoscrizioneAllertaMeteo": False,
                        "idAccount": "ACC-" + code},
             "_dataNascita": datetime.fromtimestamp((j.get("dataNascita") or 0) / 1000).date().isoformat(),
             "_partitaIva": j.get("partitaIva"), "_agenzie": ["AG001"],
             "beni": {k: [] for k in ASSET_KINDS}, "pagamenti": [], "sinistri": [], "casi": [],
             "appuntamenti": [], "notifiche": [], "meteo": [], "consensi": [], "promoUsate": {},
             "distrazione": None, "telepass": {"viaggi": [], "documenti": []}}
        customers().append(c)
    u = c["utente"]
    u["email"] = u["emailRegistrazione"] = j.get("email")
    u.update(consensoIvass=j.get("consensoIvass"), privacySaraEGruppo=j.get("privacyPersonalDataMarketing"),
             privacySocietaTerze=j.get("privacyThirdPartMarketing"), privacyProfilazione=j.get("privacyPersonalData"))
    c.update(_password=j.get("password"), _registrato=True)
    return ok()

@route("POST", "cs-anagrafica-free/v3/resetPassword")
def reset_password(r):
    c = find_customer(r.json.get("id"), registered_only=True)
    if c is None: raise Fail(604, "Utente non trovato")
    if len(r.json.get("nuovaPassword") or "") < 8: raise Fail(400, "La password deve avere almeno 8 caratteri")
    new_otp([r.json.get("id"), cid(c), c["utente"].get("emailRegistrazione")], "resetPassword",
            cliente=cid(c), password=r.json["nuovaPassword"])
    return ok()

@route("POST", "cs-anagrafica-free/v3/confermaResetPassword")
def conferma_reset_password(r):
    o = check_otp(r.json.get("id"), "resetPassword", r.json.get("otp"))
    find_customer(o["cliente"])["_password"] = o["password"]
    for t in [t for t, s in S["sessions"].items() if s["cliente"] == o["cliente"]]:
        del S["sessions"][t]
    return ok()

# ---------------------------------------------------------------- profile, e-mail, consents

@route("GET", "cs-anagrafica/v1/profilo")
def profilo(r):
    return ok({"utente": r.cust["utente"], "agenzia": [agenzia_dto(agency(a)) for a in r.cust["_agenzie"] if agency(a)]})

@route("POST", "cs-anagrafica/v1/aggiornaprofilo")
def aggiorna_profilo(r):
    u, j = r.cust["utente"], r.json
    if j.get("email") is not None and j["email"] != u.get("email"):
        check_new_email(j["email"], r.cust)
        u["email"] = j["email"]
    if j.get("telefono") is not None:
        if not re.match(r"^\+?\d{6,15}$", j["telefono"].replace(" ", "")):
            raise Fail(400, "Numero di telefono non valido")
        u["telephone"] = j["telefono"].replace(" ", "")
    for k in CONSENTS:
        if j.get(k) is not None:
            u[k] = j[k]
    return ok()

@route("POST", "cs-anagrafica/v1/cambioPassword")
def cambio_password(r):
    old, new = r.json.get("vecchiaPassword"), r.json.get("nuovaPassword") or ""
    if old != r.cust.get("_password"): raise Fail(605, "La password attuale non è corretta")
    if len(new) < 8 or new == old: raise Fail(606, "La nuova password non è valida")
    r.cust["_password"] = new
    return ok()

@route("POST", "cs-anagrafica/v1/immagineProfilo")
def immagine_profilo(r):
    files = [p for p in r.parts if p["data"]]
    if not files: raise Fail(400, "Immagine mancante")
    r.cust["utente"]["image"] = base64.b64encode(files[0]["data"]).decode()
    return ok({"imagine": r.cust["utente"]["image"]})

@route("GET", "cs-utility/v1/getWebChatAccount")
def web_chat_account(r):
    return ok({"accountId": r.cust["utente"].get("idAccount")})

@route("POST", "cs-anagrafica/v4/verificaEmail")
def verifica_email(r):
    email = r.json.get("email")
    if not EMAIL_RE.match(email or ""): raise Fail(400, "Indirizzo e-mail non valido")
    new_otp([cid(r.cust), email], "verificaEmail", email=email)
    return ok()

@route("POST", "cs-anagrafica/v4/confermaVerificaEmail")
def conferma_verifica_email(r):
    o = check_otp(cid(r.cust), "verificaEmail", r.json.get("otp"))
    r.cust.setdefault("_emailVerificate", []).append(o["email"])
    return ok()

@route("POST", "cs-anagrafica/v1/modificaEmail")
def modifica_email(r):
    check_new_email(r.json.get("email"), r.cust)
    new_otp([cid(r.cust), r.json["email"]], "modificaEmail", email=r.json["email"])
    return ok()

@route("POST", "cs-anagrafica/v1/confermaModificaEmail")
def conferma_modifica_email(r):
    o = check_otp(cid(r.cust), "modificaEmail", r.json.get("otp"))
    r.cust["utente"]["email"] = r.cust["utente"]["emailRegistrazione"] = o["email"]
    return ok()

@route("GET", "cs-anagrafica/v2/getConsensiComunicazioni")
def get_consensi(r):
    return ok({"consensiComunicazione": r.cust["consensi"]})

@route("POST", "cs-anagrafica/v1/setConsensiComunicazioni")
@route("POST", "cs-anagrafica-free/v1/setConsensiComunicazioni")
def set_consensi(r):
    j = r.json
    c = r.cust or session(r.token) or find_customer(j.get("codiceCliente"))
    if c is None: raise Fail(404, "Cliente non trovato")
    _, _, p = find_policy(c, j.get("idPolizza"), required=False)
    ids = [p["idSara"]] if p else [x["polizza"]["idSara"] for _, x in assets(c)
                                   if x.get("polizza") and not is_expired(x["polizza"])]
    for pid in ids:
        row = next((x for x in c["consensi"] if x["IDPolizzaSara"] == pid), None)
        if row is None:
            row = {"IDPolizzaSara": pid, "EmailComunicazioniDigitali": None,
                   "IndirizzoComunicazioniCartacee": c["utente"].get("indirizzo"),
                   "ConsensoComunicazioniPrecontrattuali": None, "ConsensoComunicazioniPostcontrattuali": None}
            c["consensi"].append(row)
        for src, dst in (("emailComunicazioniDigitali", "EmailComunicazioniDigitali"),
                         ("consensoComunicazioniPostcontrattuali", "ConsensoComunicazioniPostcontrattuali"),
                         ("consensoComunicazioniPrecontrattuali", "ConsensoComunicazioniPrecontrattuali")):
            if j.get(src) is not None:
                row[dst] = j[src]
    return ok()

# ---------------------------------------------------------------- assets, policies, documents

@route("GET", "cs-portafoglio/v1/getBeni")
def get_beni(r):
    c, expired = r.cust, r.q.get("scaduti") == "true"
    beni = {k: [asset_view(c, a) for a in c["beni"].get(k, []) if is_expired(a.get("polizza")) == expired]
            for k in ASSET_KINDS}
    profilo_ = {"codiceCliente": cid(c),
                "consensiDigitaliEspressi": any(x.get("EmailComunicazioniDigitali") for x in c["consensi"])}
    return ok({"profilo": profilo_, "beni": beni})

@route("POST", "cs-portafoglio/v1/setAliasBene")
def set_alias(r):
    alias = (r.json.get("alias") or "").strip()
    if not alias or len(alias) > 30: raise Fail(400, "Nome non valido")
    find_asset(r.cust, r.json.get("idBene"))[1]["alias"] = alias
    return ok()

@route("GET", "cs-contabilita/v1/pagamenti")
def pagamenti(r):
    _, _, p = find_policy(r.cust, r.q.get("id"))
    rows = sorted((x for x in r.cust["pagamenti"] if x["idPolizza"] == p["idSara"]),
                  key=lambda x: x.get("dataScadenza") or 0, reverse=True)
    return ok({"totale": len(rows), "pagamenti": rows})

@route("POST", "cs-contabilita/v1/pagaByLink")
def paga_by_link(r):
    t = next((x for x in r.cust["pagamenti"] if x["idTitolo"] == r.json.get("idTitolo")), None)
    if t is None: raise Fail(404, "Titolo non trovato")
    if t["stato"] == "Incassato": raise Fail(409, "Titolo già pagato")
    return ok({"linkPagamento": S["base"] + "_stub/web/pagamento?idTitolo=" + quote(t["idTitolo"])})

@route("GET", "cs-portafoglio/v1/getcases")
def get_cases(r):
    keys = policy_keys(find_policy(r.cust, r.q["idPolizza"])[2]) if r.q.get("idPolizza") else None
    rows = [x for x in r.cust["casi"] if keys is None or x.get("numeroPolizza") in keys]
    rows.sort(key=lambda x: x.get("createdDate") or 0, reverse=True)
    return ok({"totale": len(rows), "case": rows})

@route("GET", "cs-portafoglio/v1/documenti")
def documenti(r):
    _, a, _ = find_policy(r.cust, r.q.get("idPolizza") or r.q.get("numeroContratto"))
    docs = [doc_view(d) for d in a.get("_documenti", [])]
    return ok({"totale": len(docs), "documenti": docs})

@route("GET", "cs-portafoglio/v1/documento")
def documento(r):
    """The file behind a linkDownload (policy documents, toll statements, promo rules)."""
    guid, c = r.q.get("guid"), r.cust
    for _, a in assets(c):
        for d in a.get("_documenti", []):
            if d["guid"] == guid:
                if d.get("_provvisorio"):
                    return Raw(json.dumps({"esito": esito(710, "Polizza provvisoria")}), "application/json", 710)
                p = a.get("polizza") or {}
                return Raw(make_pdf(d["titolo"], [
                    "Contraente: %s %s (%s)" % (c["utente"]["nome"], c["utente"]["cognome"], cid(c)),
                    "Polizza: %s %s" % (p.get("nomePolizza"), p.get("numeroContratto")),
                    "Bene: %s" % (a.get("targa") or a.get("alias") or a.get("idSara")),
                    "Documento: %s" % d.get("nomeFile"), "Data: %s" % d.get("dataInserimento")]), "application/pdf")
    for d in c["telepass"]["documenti"]:
        if d["guid"] == guid:
            trips = c["telepass"]["viaggi"]
            return Raw(make_pdf("Estratto viaggi addebitati", ["Cliente %s" % cid(c)] + [
                "%s %s  %s -> %s  %s euro" % (t["dataUscita"], t["oraUscita"], t["stazioneIngresso"],
                                              t["stazioneUscita"], t["importoOriginale"]) for t in trips]),
                       "application/pdf")
    for d in S["data"]["documentiPromo"]:
        if d["guid"] == guid:
            return Raw(make_pdf(d["titolo"], ["Regolamento della promozione.", "Documento di prova."]),
                       "application/pdf")
    raise Fail(404, "Documento non trovato", http=404)

@route("GET", "cs-gestionesinistri/v2/sinistri")
def sinistri(r):
    pid = find_policy(r.cust, r.q["idPolizza"])[2]["idSara"] if r.q.get("idPolizza") else None
    rows = sorted((x for x in r.cust["sinistri"] if pid in (None, x["_idPolizza"])),
                  key=lambda x: x.get("data") or 0, reverse=True)
    return ok({"totale": len(rows), "sinistri": rows})

# ---------------------------------------------------------------- claims

def vehicle_type(targa):
    return 5 if re.match(r"^[A-Z]{2}\d{5}$", targa or "") else 1

@route("POST", "cs-gestionesinistri/v1/verificaCopertura")
def verifica_copertura(r):
    j = r.json
    _, a, p = find_policy(r.cust, j.get("numPolizza"))
    when = j.get("dataAvvenimento") or now_ms()
    if when > now_ms() + 60000: raise Fail(400, "La data dell'evento è nel futuro")
    if p.get("stato") in CLOSED_STATES or not (p.get("dataDecorrenza") or 0) <= when <= (p.get("dataScadenza") or 0):
        raise Fail(720, "La polizza non era attiva alla data dell'evento")
    numero = j.get("numeroSinistroApp") or "APP-%06d" % next_id("bozza", 1001)
    S["drafts"].setdefault(numero, {"cliente": cid(r.cust), "allegati": []}).update(idPolizza=p["idSara"], data=when)
    return ok({"numeroSinistroApp": numero, "codiceAgenzia": r.cust["_agenzie"][0],
               "idTpVeicolo": vehicle_type(a.get("targa")) if a.get("targa") else 0})

@route("POST", "cs-gestionesinistri/v1/validaTarga")
def valida_targa(r):
    targa = re.sub(r"[\s-]", "", (r.json.get("targa") or "").upper())
    kinds = [(1, r"^[A-Z]{2}\d{3}[A-Z]{2}$"), (2, r"^[A-Z]{2}\d{5}$"), (3, r"^[A-Z0-9]{5,6}$")]
    tp_targa = next((k for k, rx in kinds if re.match(rx, targa)), None)
    if tp_targa is None: raise Fail(-1, "Targa non valida")
    known = S["data"]["targhe"].get(targa)
    for c in customers():
        for a in c["beni"].get("veicoli", []):
            if a.get("targa") == targa and not is_expired(a.get("polizza")):
                known = {"marcaModello": a["marca"], "codiceCompagnia": "001", "descrizioneCompagnia": "Compagnia del cliente"}
    if known is None:
        comp = S["data"]["compagnie"][sum(map(ord, targa)) % len(S["data"]["compagnie"])]
        known = {"marcaModello": "Modello non disponibile", "codiceCompagnia": comp[0], "descrizioneCompagnia": comp[1]}
    return ok(dict(known, idTPTarga=tp_targa, idTpVeicolo=r.json.get("tpVeicolo") or vehicle_type(targa)))

@route("POST", "cs-gestionesinistri/v1/uploadDocumentiSinistri")
def upload_documenti_sinistri(r):
    form = next((p for p in r.parts if p["name"] == "body"), None)
    try:
        numero = json.loads(form["data"].decode("utf-8"))["numeroSinistroApp"]
    except (TypeError, ValueError, KeyError):
        raise Fail(400, "Parte body mancante o non valida")
    files = [p for p in r.parts if p is not form]
    if not files: raise Fail(400, "Nessun allegato")
    draft = S["drafts"].setdefault(numero, {"cliente": cid(r.cust), "allegati": []})
    guids = []
    for f in files:
        guid = "ALL-" + uuid.uuid4().hex[:10]
        draft["allegati"].append({"guid": guid, "nome": f["filename"], "byte": len(f["data"])})
        guids.append({"guid": guid})
    return ok({"guidDocumenti": guids})

@route("GET", "cs-gestionesinistri/v1/casiBaremes")
def casi_baremes(r):
    return ok({"casiBaremes": S["data"]["casiBaremes"]})

@route("POST", "cs-gestionesinistri/v2/apriSinistro")
def apri_sinistro(r):
    j = r.json
    pd = j.get("preDenunciaDTO") or {}
    draft = S["drafts"].pop(j.get("numeroSinistroApp") or "", None) or {}
    _, _, p = find_policy(r.cust, draft.get("idPolizza") or pd.get("numeroPolizza"))
    if any(x.get("_numeroSinistroApp") == j.get("numeroSinistroApp") and j.get("numeroSinistroApp")
           for x in r.cust["sinistri"]):
        raise Fail(409, "Sinistro già aperto")
    n = next_id("sinistro", 9101)
    baremes = next((b["descrizione"] for b in S["data"]["casiBaremes"] if b["id"] == pd.get("idCasoBaremes")), None)
    allegati = len(j.get("listaDocumenti") or draft.get("allegati") or [])
    r.cust["sinistri"].append({
        "_idPolizza": p["idSara"], "_numeroSinistroApp": j.get("numeroSinistroApp"),
        "_coinvolti": pd.get("listaCoinvolti"), "_documenti": j.get("listaDocumenti") or [],
        "id": "SIN-%d" % n, "numero": "%d/APP/%06d" % (datetime.now().year, n),
        "data": pd.get("dataEvento") or draft.get("data") or now_ms(), "percentualeStato": 10, "categoria": 1,
        "stato": "1", "dinamica": pd.get("dinamica") or baremes,
        "luogo": ", ".join(x for x in (pd.get("cittaEvento"), pd.get("indirizzoEvento")) if x) or None,
        "dataChiusura": None, "statoPratica": "Denuncia ricevuta",
        "note": "Aperto dall'app con %d allegati" % allegati,
        "garanzieColpite": ["RCA"] if pd.get("collisione") is not False else [],
        "pagamenti": [], "tipoSinistro": "V001", "importoPagato": None})
    print("  apriSinistro %s: dataEvento=%s indirizzoEvento=%s cittaEvento=%s dinamica=%s listaCoinvolti=%s listaDocumenti=%s CAI_PRESENTE=%s carrozzeriaConvenzionata=%s" % (
        j.get("numeroSinistroApp"), json.dumps(pd.get("dataEvento") and datetime.fromtimestamp(pd["dataEvento"] / 1000).strftime("%d/%m/%Y %H:%M")), json.dumps(pd.get("indirizzoEvento")), json.dumps(pd.get("cittaEvento")),
        json.dumps(pd.get("dinamica")), json.dumps([" ".join(str(c.get(k) or "") for k in ("nome", "cognome")) for c in pd.get("listaCoinvolti") or []]),
        json.dumps(j.get("listaDocumenti")), pd.get("CAI_PRESENTE"), json.dumps(pd.get("carrozzeriaConvenzionata"))), file=sys.stderr, flush=True)
    return ok()

# ---------------------------------------------------------------- cases, roadside assistance, car tax

@route("POST", "cs-portafoglio/v1/createCase")
def create_case(r):
    form, files = None, []
    for p in r.parts:
        try:
            parsed = json.loads(p["data"].decode("utf-8")) if form is None and not p["filename"] else None
        except (UnicodeDecodeError, ValueError):
            parsed = None
        if isinstance(parsed, dict):
            form = parsed
        else:
            files.append(p)
    if not form or not (form.get("description") or form.get("subject")): raise Fail(400, "Richiesta non valida")
    print("  createCase type=%s categoria=%s numeroPolizza=%s" % (form.get("type"), form.get("categoria"), form.get("numeroPolizza")),
          file=sys.stderr, flush=True)
    u = r.cust["utente"]
    r.cust["casi"].append({
        "caseNumber": "CS-%05d" % next_id("case", 100), "categoria": form.get("categoria"), "sottocategoria": None,
        "cellulare": u.get("telephone"), "email": u.get("email"), "codiceAgenzia": r.cust["_agenzie"][0],
        "codiceSubagenzia": None, "contactMobile": u.get("telephone"), "contactEmail": u.get("email"),
        "createdDate": now_ms(), "closedDate": None, "description": form.get("description"),
        "numeroPolizza": form.get("numeroPolizza"), "origin": form.get("origin") or "App", "status": "Nuovo",
        "subject": form.get("subject"), "type": form.get("type"), "conteggioAllegati": len(files)})
    return ok()

@route("POST", "cs-portafoglio/v1/richiestaAssistenza")
def richiesta_assistenza(r):
    j = r.json
    _, a, p = find_policy(r.cust, j.get("numPolizza"), required=False)
    if a is None:
        _, a = find_asset(r.cust, (j.get("targaVeicolo") or "").upper())
        p = a.get("polizza")
    if not ((a.get("opzioniAttive") or {}).get("richiestaAssistenza") or {}).get("richiestaAssistenzaAbilitata") \
            or is_expired(p):
        raise Fail(403, "Assistenza stradale non disponibile per questo veicolo")
    lat, lon = num(j.get("latitudine"), "latitudine"), num(j.get("longitudine"), "longitudine")
    if not (j.get("numTelefono") or "").strip(): raise Fail(400, "Numero di telefono obbligatorio")
    S["tow"][p["idSara"]] = {"caseNumber": "CA-%05d" % next_id("soccorso", 500), "lat": lat, "lon": lon,
                             "from": (lat + 0.045, lon + 0.03), "polls": 0, "stage": "DA AVVIARE",
                             "created": now_ms(), "telefono": j["numTelefono"]}
    return ok()

@route("GET", "cs-portafoglio/v1/monitorCarroattrezzi")
def monitor_carroattrezzi(r):
    _, _, p = find_policy(r.cust, r.q.get("idPolizza"))
    t = S["tow"].get(p["idSara"])
    if t is None: raise Fail(404, "Nessuna richiesta di assistenza")
    t["polls"] += 1
    t["stage"] = "DA AVVIARE" if t["polls"] == 1 else "IN TRANSITO" if t["polls"] <= 5 else "CONCLUSA"
    f = 1.0 if t["stage"] == "CONCLUSA" else (t["polls"] - 1) / 5.0  # 1st poll: not started; 2nd-5th: on the way
    detail = {"DA AVVIARE": "Richiesta presa in carico", "IN TRANSITO": "Il carro attrezzi è in arrivo",
              "CONCLUSA": "Intervento concluso"}[t["stage"]]
    pos = {"caseNumber": t["caseNumber"], "timestamp": iso(datetime.now()),
           "latitudine": round(t["from"][0] + (t["lat"] - t["from"][0]) * f, 6),
           "longitudine": round(t["from"][1] + (t["lon"] - t["from"][1]) * f, 6),
           "tempoArrivoStimato": 0 if t["stage"] == "CONCLUSA" else round(25 * (1 - f)),
           "stato": {"stato": t["stage"], "dettaglio": detail,
                     "esitoMissione": "CONCLUSA" if t["stage"] == "CONCLUSA" else None}}
    return ok({"posizioneCarroattrezzi": pos})

@route("POST", "cs-portafoglio/v1/pagaBolloAci")
def paga_bollo(r):
    targa = re.sub(r"\s", "", (r.json.get("targa") or "").upper())
    if not re.match(r"^[A-Z0-9]{5,8}$", targa): raise Fail(400, "Targa non valida")
    if not 1 <= num(r.json.get("codiceRegione"), "regione") <= 21: raise Fail(400, "Regione non valida")
    return ok({"url": S["base"] + "_stub/web/bollo?targa=%s&tipoVeicolo=%s&regione=%s" % (
        targa, r.json.get("tipoVeicolo"), r.json.get("codiceRegione"))})

# ---------------------------------------------------------------- appointments and agencies

def all_appointments():
    for c in customers():
        for a in c["appuntamenti"]:
            yield c, a
    for a in S["guests"]:
        yield None, a

def appointment_view(c, a):
    e = agency(a.get("_codiceAgenzia")) or {}
    u = c["utente"] if c else {}
    client = a.get("_cliente") or {"nome": u.get("nome"), "cognome": u.get("cognome"), "email": u.get("email"),
                                   "mail": u.get("email"), "cellulare": u.get("telephone"),
                                   "telefono": u.get("telephone"), "codiceCliente": u.get("codiceCliente")}
    return dict(a, idCliente=u.get("codiceCliente"), territoryId=e.get("_territoryId"),
                indirizzo=e.get("indirizzo"), citta=e.get("comune"), provincia=e.get("provincia"),
                cap=e.get("cap"), nazione="Italia", nomeAgenzia=e.get("nome"), cliente=client)

@route("GET", "cs-utility/v1/getListaAppuntamenti")
def lista_appuntamenti(r):
    rows = sorted(r.cust["appuntamenti"], key=lambda a: a["startTime"])
    return ok({"listaAppuntamenti": [appointment_view(r.cust, a) for a in rows]})

@route("GET", "cs-utility-free/v1/getMotivoAppuntamento")
def motivo_appuntamento(r):
    e = agency(r.q.get("codiceAgenzia"))
    if e is None: raise Fail(404, "Agenzia non trovata")
    return ok({"motivoAppuntamento": e["_motivi"]})

def slots(day):
    for h, m in [(9, 0), (9, 30), (10, 0), (10, 30), (11, 0), (11, 30), (12, 0),
                 (14, 30), (15, 0), (15, 30), (16, 0), (16, 30), (17, 0)]:
        start = day.replace(hour=h, minute=m)
        yield start, start + timedelta(minutes=30)

@route("POST", "cs-utility-free/v1/getCalendarioDisponibilita")
def calendario(r):
    e = agency(r.json.get("codiceAgenzia"))
    if e is None: raise Fail(404, "Agenzia non trovata")
    booked = {a["startTime"][:19] for _, a in all_appointments() if a.get("_codiceAgenzia") == e["codiceAgenzia"]}
    monday, weeks = today() - timedelta(days=today().weekday()), []
    for w in range(3):
        days = []
        for d in range(7):
            day = monday + timedelta(days=7 * w + d)
            free = [{"territoryId": e["_territoryId"], "label": s.strftime("%H:%M"),
                     "startDateTime": iso(s), "endDateTime": iso(t)}
                    for s, t in slots(day) if iso(s) not in booked]
            state = "DISABILITATO" if day <= today() or d >= 5 else "ABILITATO" if free else "NON_DISPONIBILE"
            days.append({"id": day.strftime("%Y-%m-%d"), "nomeGiorno": DAYS_IT[d], "mese": MONTHS_IT[day.month - 1],
                         "giorno": day.day, "anno": day.year, "stato": state,
                         "listaOrari": free if state == "ABILITATO" else []})
        weeks.append({"id": "W%d" % (w + 1), "giorno": days})
    return ok({"settimana": weeks, "tipoAppuntamento": e["_tipi"], "resourceId": e["_resourceId"]})

@route("POST", "cs-utility-free/v1/creaAppuntamento")
def crea_appuntamento(r):
    det, cli = r.json.get("dettagliAppuntamento") or {}, r.json.get("dettagliCliente") or {}
    print("  creaAppuntamento %s: motivoAppuntamento=%s note=%s" % (det.get("inizioAppuntamento"), json.dumps(det.get("motivoAppuntamento")),
        json.dumps(det.get("note"))), file=sys.stderr, flush=True)
    ids = {det.get("resourceId"), det.get("territoryId")} - {None}
    e = agency(det.get("codiceAgenzia")) or next(
        (x for x in S["data"]["enti"] if ids & {x.get("_resourceId"), x.get("_territoryId")}), None)
    if e is None: raise Fail(404, "Agenzia non trovata")
    start = parse_day(det.get("inizioAppuntamento"))
    if start is None or start <= datetime.now(): raise Fail(400, "Orario non valido")
    if iso(start) not in {iso(s) for s, _ in slots(start.replace(hour=0, minute=0, second=0))} or start.weekday() >= 5:
        raise Fail(400, "Orario fuori dalla disponibilità dell'agenzia")
    if any(a["startTime"][:19] == iso(start) and a.get("_codiceAgenzia") == e["codiceAgenzia"]
           for _, a in all_appointments()):
        raise Fail(409, "Orario non più disponibile")
    if start.hour == 17:  # the day's last slot, shown free, is taken at the agency's desk before the booking arrives
        raise Fail(409, "Orario non più disponibile")
    c = session(r.token) or find_customer(cli.get("codiceCliente")) or find_customer(cli.get("email") or cli.get("mail"))
    appt = {"idAppuntamento": "APP-%04d" % next_id("appuntamento", 2), "_codiceAgenzia": e["codiceAgenzia"],
            "startTime": iso(start), "endTime": iso(parse_day(det.get("fineAppuntamento")) or start + timedelta(minutes=30)),
            "stato": "Confermato", "tipoAppuntamento": det.get("tipoAppuntamento") or e["_tipi"][0],
            "motivoAppuntamento": det.get("motivoAppuntamento"), "note": det.get("note")}
    if c is None:
        appt["_cliente"] = cli
        S["guests"].append(appt)
    else:
        c["appuntamenti"].append(appt)
    return ok({"idAppuntamento": appt["idAppuntamento"]})

@route("POST", "cs-utility/v1/eliminaAppuntamento")
def elimina_appuntamento(r):
    a = next((a for a in r.cust["appuntamenti"] if a["idAppuntamento"] == r.json.get("idAppuntamento")), None)
    if a is None: raise Fail(404, "Appuntamento non trovato")
    r.cust["appuntamenti"].remove(a)
    return ok()

@route("POST", "cs-utility-free/v1/scaricaEventoCalendario")
def evento_calendario(r):
    found = next(((c, a) for c, a in all_appointments() if a["idAppuntamento"] == r.json.get("idAppuntamento")), None)
    if found is None: raise Fail(404, "Appuntamento non trovato", http=404)
    a = appointment_view(*found)
    stamp = lambda s: parse_iso(s).strftime("%Y%m%dT%H%M%S")
    ics = "\r\n".join([
        "BEGIN:VCALENDAR", "VERSION:2.0", "PRODID:-//stand-in//appuntamenti//IT", "BEGIN:VEVENT",
        "UID:%s@stand-in" % a["idAppuntamento"], "DTSTAMP:" + datetime.now().strftime("%Y%m%dT%H%M%S"),
        "DTSTART:" + stamp(a["startTime"]), "DTEND:" + stamp(a["endTime"]),
        "SUMMARY:Appuntamento in agenzia - %s" % (a.get("motivoAppuntamento") or ""),
        "LOCATION:%s, %s, %s" % (a.get("nomeAgenzia"), a.get("indirizzo"), a.get("citta")),
        "END:VEVENT", "END:VCALENDAR", ""])
    return Raw(ics, "text/calendar; charset=utf-8")

@route("POST", "cs-utility-free/v1/enti")
def enti(r):
    j, rows = r.json, S["data"]["enti"]
    if j.get("latitudine") is not None and j.get("longitudine") is not None:
        lat, lon = num(j["latitudine"], "latitudine"), num(j["longitudine"], "longitudine")
        rows = sorted((e for e in rows if haversine(lat, lon, e["latitudine"], e["longitudine"]) <= 50),
                      key=lambda e: haversine(lat, lon, e["latitudine"], e["longitudine"]))
    elif (j.get("indirizzo") or "").strip():
        words = [w for w in re.split(r"[\s,]+", j["indirizzo"].lower()) if len(w) > 2]
        rows = [e for e in rows if any(w in (e["comune"] + " " + e["indirizzo"] + " " + e["cap"]).lower() for w in words)]
    return ok({"enti": rows})

@route("GET", "cs-portafoglio/v1/posizioneVeicolo")
def posizione_veicolo(r):
    a = vehicle_by_voucher(r.cust, r.q.get("numeroVoucher"))
    if not a["opzioniAttive"]["octo"].get("trovaIlMioVeicolo") or not a.get("_posizione"):
        raise Fail(404, "Posizione non disponibile")
    return ok({"datiVeicolo": a["_posizione"]})

@route("GET", "cs-portafoglio/v1/getEvTripLink")
def ev_trip_link(r):
    if not any((a.get("opzioniAttive") or {}).get("evTrip") for _, a in assets(r.cust)):
        raise Fail(404, "Servizio non attivo")
    return ok({"evTripLink": S["base"] + "_stub/web/evtrip?cliente=" + cid(r.cust)})

# ---------------------------------------------------------------- driving score (guidobene) and pay per km (ruotalibera)

def trip_view(t):
    end = parse_iso(t["startTimestamp"]) + timedelta(seconds=t["durationSeconds"])
    return dict(t, endTimestamp=iso(end))

def gb_totals(g):
    trips = g["viaggi"]
    km = g["kmPregressi"] + sum(t["mileage"] for t in trips) / 1000
    hours = g["orePregresse"] + sum(t["durationSeconds"] for t in trips) / 3600
    score = (g["punteggioPregresso"] * g["kmPregressi"] + sum(t["score"] * t["mileage"] / 1000 for t in trips)) / km
    return km, hours, g["viaggiPregressi"] + len(trips), score

def gb_premium(g, score, km):
    if km < g["kmSoglia"]: return g["maxPremium"]
    return round(g["maxPremium"] - (g["maxPremium"] - g["minPremium"]) * min(max(score, 0), 10) / 10, 2)

def gb_data(r):
    v = r.q.get("voucherId")
    vehicle_by_voucher(r.cust, v)
    if v not in S["data"]["guidobene"]: raise Fail(714, "Dati di guida non ancora disponibili")
    return S["data"]["guidobene"][v]

@route("GET", "cs-portafoglio/v1/punteggioAllaGuida")
def punteggio(r):
    g = gb_data(r)
    km, hours, n, score = gb_totals(g)
    return ok({"now": iso(datetime.now()), "frozenScore": round(score, 1), "numTrips": n, "drivingKm": round(km, 1),
               "drivingHours": round(hours, 1), "isMileageOverThreshold": km >= g["kmSoglia"]})

@route("GET", "cs-portafoglio/v1/scontoAlRinnovo")
def sconto(r):
    g = gb_data(r)
    km, _, _, score = gb_totals(g)
    return ok({"currentPremium": gb_premium(g, score, km), "targetPremium": gb_premium(g, min(score + 1, 10), km),
               "previousPremium": g["previousPremium"], "minPremium": g["minPremium"], "maxPremium": g["maxPremium"],
               "frozenScore": round(score, 1), "frozenKm": round(km, 1), "now": iso(datetime.now()),
               "startDate": g["startDate"], "freezeDate": g["freezeDate"], "firstYear": g["firstYear"],
               "isMileageOverThreshold": km >= g["kmSoglia"]})

@route("GET", "cs-portafoglio/v1/scontoAlRinnovoSimulazione")
def simulazione(r):
    g = gb_data(r)
    return ok({"simulatedPremium": gb_premium(g, num(r.q.get("score"), "score"), num(r.q.get("mileage"), "mileage"))})

@route("GET", "cs-portafoglio/v1/listaViaggi")
def lista_viaggi(r):
    v = r.q.get("voucherId")
    vehicle_by_voucher(r.cust, v)
    src = S["data"]["ruotalibera"] if r.q.get("isRl") == "true" or v in S["data"]["ruotalibera"] else S["data"]["guidobene"]
    trips = sorted((src.get(v) or {"viaggi": []})["viaggi"], key=lambda t: t["startTimestamp"], reverse=True)
    lo, hi = parse_day(r.q.get("min_date")), parse_day(r.q.get("max_date"))
    trips = [t for t in trips if (lo is None or parse_iso(t["startTimestamp"]) >= lo)
             and (hi is None or parse_iso(t["startTimestamp"]) < hi + timedelta(days=1))]
    ids = [t["entityId"] for t in trips]
    start = ids.index(r.q["last_id"]) + 1 if r.q.get("last_id") in ids else 0
    size = int(r.q.get("max_docs") or 10) or 10
    page = trips[start:start + size]
    more = start + size < len(trips)
    return ok({"numTrips": len(trips), "trips": [trip_view(t) for t in page],
               "nextPageId": page[-1]["entityId"] if more and page else None})

@route("GET", "cs-portafoglio/v1/dettagliViaggio")
def dettagli_viaggio(r):
    g = gb_data(r)
    t = next((t for t in g["viaggi"] if t["entityId"] == r.q.get("viaggioId")), None)
    if t is None: raise Fail(404, "Viaggio non trovato")
    (la1, lo1), (la2, lo2), ev = t["_da"], t["_a"], t["_eventi"]
    marks = ["ACCELERAZIONE"] * ev[0] + ["FRENATA"] * ev[1] + ["CURVA"] * ev[2]
    steps, path = 16, []
    for i in range(steps + 1):
        f = i / steps
        bend = math.sin(math.pi * f) * 0.01
        pen = marks[(i - 1) // 2] if i % 2 == 1 and (i - 1) // 2 < len(marks) else None
        path.append({"latitude": round(la1 + (la2 - la1) * f + bend, 6), "longitude": round(lo1 + (lo2 - lo1) * f, 6),
                     "penalty": pen})
    return ok(dict(trip_view(t), path=path,
                   accelerations={"penalty": ev[0] * 1.5, "count": ev[0]},
                   brakings={"penalty": ev[1] * 2.0, "count": ev[1]},
                   cornerings={"penalty": ev[2] * 1.0, "count": ev[2]}, warnTrim=t["durationSeconds"] < 300))

def dettaglio(valore, grandezza, totale=None):
    pct = None if not totale else "%d" % round(100 * valore / totale)
    text = ("%d" % valore) if grandezza == "viaggi" else ("%.1f" % valore).replace(".", ",")
    return {"valore": text, "grandezza": grandezza, "percentuale": pct}

@route("POST", "cs-portafoglio/v1/infoPercorrenze")
def info_percorrenze(r):
    result = []
    for req in r.json.get("polizze") or []:
        _, a, p = find_policy(r.cust, req.get("idPolizza"), required=False)
        if a is None:
            a = next((x for x in r.cust["beni"]["veicoli"] if x.get("targa") == (req.get("targa") or "").upper()), None)
            p = (a or {}).get("polizza")
        voucher = (((a or {}).get("opzioniAttive") or {}).get("octo") or {}).get("numeroVoucher")
        if voucher not in S["data"]["ruotalibera"]: continue
        trips = [t for t in S["data"]["ruotalibera"][voucher]["viaggi"]
                 if to_ms(parse_iso(t["startTimestamp"])) >= (p.get("dataDecorrenza") or 0)]
        km = {k: 0.0 for k in ("tot", "giorno", "notte", "autostrada", "areeUrbane", "altreStrade", "giorniFeriali", "giorniFestivi")}
        hours = dict(km)
        for t in trips:
            start = parse_iso(t["startTimestamp"])
            k, h = t["mileage"] / 1000, t["durationSeconds"] / 3600
            parts = {"tot": 1, "notte" if start.hour >= 22 or start.hour < 6 else "giorno": 1,
                     "giorniFestivi" if start.weekday() >= 5 else "giorniFeriali": 1,
                     "autostrada": t["_autostrada"], "areeUrbane": t["_urbano"],
                     "altreStrade": max(0.0, 1 - t["_autostrada"] - t["_urbano"])}
            for name, share in parts.items():
                km[name] += k * share
                hours[name] += h * share
        last = max((to_ms(parse_iso(trip_view(t)["endTimestamp"])) for t in trips), default=None)
        result.append({
            "idPolizza": p["idSara"], "targa": a.get("targa"), "numeroViaggi": dettaglio(len(trips), "viaggi"),
            "totaleChilometri": dettaglio(km["tot"], "km"), "totaleOre": dettaglio(hours["tot"], "h"),
            "dataUltimoAggiornamento": last, "dataInizio": p.get("dataDecorrenza"), "dataFine": p.get("dataScadenza"),
            "dettaglioChilometri": {k: dettaglio(km[k], "km", km["tot"]) for k in km if k != "tot"},
            "dettaglioOre": {k: dettaglio(hours[k], "h", hours["tot"]) for k in hours if k != "tot"}})
    if not result: raise Fail(404, "Nessuna polizza a chilometri trovata")
    return ok({"percorrenze": result})

# ---------------------------------------------------------------- toll trips (telepass statements)

def telepass_vehicle(c, user, device):
    for a in c["beni"].get("veicoli", []):
        tp = (a.get("opzioniAttive") or {}).get("telepass") or {}
        if tp.get("codiceUtente") and tp.get("codiceUtente") == user and (device is None or tp.get("codiceDispositivo") == device):
            return a
    raise Fail(404, "Telepass non associato al cliente")

@route("GET", "cs-portafoglio/v1/viaggiAddebitati")
def viaggi_addebitati(r):
    key = r.q.get("id")
    if find_policy(r.cust, key, required=False)[1] is None:
        telepass_vehicle(r.cust, key, None)
    docs = sorted(r.cust["telepass"]["documenti"], key=lambda d: d["dataDocumento"], reverse=True)
    return ok({"documenti": [{"dataDocumento": d["dataDocumento"], "linkDownload": doc_view(
        {"titolo": "", "guid": d["guid"]})["linkDownload"]} for d in docs]})

@route("POST", "cs-portafoglio/v1/viaggiDaAddebitare")
def viaggi_da_addebitare(r):
    j = r.json
    telepass_vehicle(r.cust, j.get("codiceUtente"), j.get("codiceDispositivo"))
    lo, hi = parse_day(j.get("dataInizio")), parse_day(j.get("dataFine"))
    trips = [t for t in r.cust["telepass"]["viaggi"] if (lo is None or parse_day(t["dataUscita"]) >= lo)
             and (hi is None or parse_day(t["dataUscita"]) <= hi)]
    trips.sort(key=lambda t: (parse_day(t["dataUscita"]), t["oraUscita"]), reverse=True)
    total = sum(num(t["importoOriginale"], "importo") for t in trips)
    return ok({"numeroViaggi": str(len(trips)), "importoViaggi": euro(total), "viaggioDaFatturare": trips})

@route("POST", "cs-portafoglio/v1/stampaListaViaggi")
def stampa_lista_viaggi(r):
    j = r.json
    telepass_vehicle(r.cust, j.get("codUtenteTelepass"), j.get("codDispositivoTelepass"))
    wanted = {t.get("idViaggio") for t in j.get("listaViaggi") or []}
    trips = [t for t in r.cust["telepass"]["viaggi"] if not wanted or t["idViaggio"] in wanted]
    lines = ["Intestatario: %s %s" % (j.get("nome") or "", j.get("cognome") or ""),
             "Polizza %s - targa %s" % (j.get("idPolizza"), j.get("targa")), ""]
    lines += ["%s %s  %s -> %s  %s euro" % (t["dataUscita"], t["oraUscita"], t["stazioneIngresso"], t["stazioneUscita"],
                                            t["importoOriginale"]) for t in trips]
    lines += ["", "Totale: %s euro" % euro(sum(num(t["importoOriginale"], "importo") for t in trips))]
    return Raw(make_pdf("Viaggi da addebitare", lines), "application/pdf")

# ---------------------------------------------------------------- weather alerts, notifications, promos, news, products

@route("POST", "cs-portafoglio/v1/allertaMeteo/sottoscrizione")
def meteo_sottoscrizione(r):
    v = r.json.get("sottoscrizioneAllertaMeteo")
    if not isinstance(v, bool): raise Fail(400, "Valore non valido")
    r.cust["utente"]["sottoscrizioneAllertaMeteo"] = v
    return ok()

@route("GET", "cs-portafoglio/v1/allertaMeteo/notifiche")
def meteo_notifiche(r):
    rows = sorted(r.cust["meteo"], key=lambda n: n["dataNotifica"], reverse=True) \
        if r.cust["utente"].get("sottoscrizioneAllertaMeteo") else []
    return ok({"dataAggiornamento": now_ms(), "notifiche": rows, "consigli": S["data"]["meteoConsigli"]})

@route("PATCH", "cs-portafoglio/v1/allertaMeteo/notifiche")
def meteo_lettura(r):
    n = next((n for n in r.cust["meteo"] if n["saraId"] == r.json.get("saraId")), None)
    if n is None: raise Fail(404, "Notifica non trovata")
    n["visualizzata"] = bool(r.json.get("visualizzata"))
    return ok()

@route("GET", "cs-notifiche/v1/notifiche")
def notifiche(r):
    only_unread = r.q.get("soloDaLeggere") == "true"
    rows = sorted((n for n in r.cust["notifiche"] if not (only_unread and n["letta"])), key=lambda n: n["data"], reverse=True)
    return ok({"totale": len(rows), "notifiche": rows})

@route("GET", "cs-notifiche/v1/notifiche/lettura")
def notifica_letta(r):
    n = next((n for n in r.cust["notifiche"] if n["idMarketingCloud"] == r.q.get("id")), None)
    if n is None: raise Fail(404, "Notifica non trovata")
    n["letta"] = True
    return ok()

def promo_view(c, p):
    used = c["promoUsate"].get(p["id"])
    return dict(p, utilizzata=used is not None, dataUltimoUtilizzo=(used or {}).get("dataUltimoUtilizzo"),
                voucherAmazon=(used or {}).get("voucherAmazon"))

def promos_for(c):
    return [p for p in S["data"]["promo"] if p["dataScadenza"] > now_ms() and cid(c) in p.get("_clienti", [cid(c)])]

@route("GET", "cs-promo/v2/getPromo")
def get_promo(r):
    rows = [promo_view(r.cust, p) for p in promos_for(r.cust)]
    return ok({"totale": len(rows), "promo": rows})

@route("GET", "cs-promo/v2/getDettaglioPromo")
def dettaglio_promo(r):
    p = next((p for p in S["data"]["promo"] if p["id"] == r.q.get("id")), None)
    if p is None: raise Fail(404, "Promozione non trovata")
    v = promo_view(r.cust, p)
    keys = ("id", "tipoPromozione", "numeroPolizza", "dataScadenza", "dataUltimoUtilizzo", "utilizzata",
            "voucherAmazon", "codiceProdotto")
    detail = {k: v.get(k) for k in keys}
    detail.update(valida=p in promos_for(r.cust), template=json.dumps(out(p.get("_template") or {"app": []})))
    return ok({"promo": detail})

@route("POST", "cs-promo/v1/sendPromo")
def send_promo(r):
    p = next((p for p in promos_for(r.cust) if p["id"] == r.json.get("idPromo")), None)
    if p is None: raise Fail(404, "Promozione non disponibile")
    if p["id"] in r.cust["promoUsate"]: raise Fail(409, "Promozione già utilizzata")
    voucher = "AMZ-" + uuid.uuid4().hex[:8].upper() if p["tipoPromozione"] == "BUONO_REGALO" else None
    r.cust["promoUsate"][p["id"]] = {"dataUltimoUtilizzo": now_ms(), "voucherAmazon": voucher}
    return ok()

def news(logged):
    rows = [n for n in S["data"]["news"] if logged or not n.get("_soloClienti")]
    rows.sort(key=lambda n: n["dataPubblicazione"], reverse=True)
    return ok({"totale": len(rows), "news": rows})

@route("GET", "cs-news-free/v1/news")
def news_free(r):
    return news(False)

@route("GET", "cs-news/v1/news")
def news_logged(r):
    return news(True)

@route("GET", "cs-utility-free/v2/prodotti")
def prodotti(r):
    return ok({"totale": len(S["data"]["prodotti"]), "prodotti": S["data"]["prodotti"]})

# ---------------------------------------------------------------- distracted driving, traffic over voice

@route("GET", "cs-distracteddrive/v1/getMelvovikKitAccount")
def dg_account(r):
    if not r.cust.get("distrazione"): raise Fail(730, "Account guida sicura non presente")
    return ok(r.cust["distrazione"])

@route("POST", "cs-distracteddrive/v1/registrazione")
def dg_registrazione(r):
    if not S["data"]["configurazione"]["distractedDrive"].get("attivo"): raise Fail(731, "Servizio non attivo")
    if not r.cust.get("distrazione"):
        _, a, p = find_policy(r.cust, r.json.get("id"), required=False)
        if a is None:
            a = next(iter(r.cust["beni"].get("veicoli", [])), None)
            p = (a or {}).get("polizza")
        if a is None: raise Fail(404, "Nessun veicolo assicurato")
        r.cust["distrazione"] = {"username": "drv-" + cid(r.cust), "password": uuid.uuid4().hex[:12],
                                 "policyId": p["idSara"], "driverId": "DRV-" + cid(r.cust), "vehicleId": a["idSara"]}
    return ok(r.cust["distrazione"])

@route("GET", "cs-portafoglio/v1/infotraffico/getNotifica")
def tov_get(r):
    t = r.cust.get("_traffico") or {"preferredWayDTO": None, "listResponseNotificationDTO": []}
    wanted = r.q.get("idNotifica")
    if wanted and t["listResponseNotificationDTO"] and wanted not in {n["id"] for n in t["listResponseNotificationDTO"]}:
        raise Fail(404, "Notifica non trovata")
    return ok(t)

@route("POST", "cs-portafoglio/v1/infotraffico/creazioneNotifica")
def tov_create(r):
    way, details = r.json.get("preferredWayDTO"), r.json.get("listDetailNotificationDTO") or []
    if not way or not way.get("startPointDTO") or not way.get("targetPointDTO"):
        raise Fail(400, "Percorso mancante")  # without times it saves the favourite route alone
    rows = [{"id": "TOV-%d" % next_id("tov", 1), "day": day, "hour": d.get("hour"), "tripType": d.get("tripType")}
            for d in details for day in d.get("days") or []]
    r.cust["_traffico"] = {"preferredWayDTO": way, "listResponseNotificationDTO": rows}
    return ok(r.cust["_traffico"])

@route("DELETE", "cs-portafoglio/v1/infotraffico/cancellaNotifica")
def tov_delete(r):
    if not r.cust.pop("_traffico", None): raise Fail(404, "Nessuna notifica da cancellare")
    return ok()

@route("POST", "cs-portafoglio/v1/tov/destination")
def tov_destination(r):
    a, b = r.json.get("startPoint") or {}, r.json.get("targetPoint") or {}
    lat1, lon1 = num(a.get("latitude"), "partenza"), num(a.get("longitude"), "partenza")
    lat2, lon2 = num(b.get("latitude"), "arrivo"), num(b.get("longitude"), "arrivo")
    km = haversine(lat1, lon1, lat2, lon2) * 1.25
    speed = 70 if km > 20 else 30
    routes = [("Percorso consigliato", km, speed), ("Percorso alternativo", km * 1.15, speed * 0.9)]
    features = [{"type": "Feature", "properties": {"id": i + 1, "length_m": int(d * 1000),
                                                   "travel_time_s": int(d / s * 3600), "description": name}}
                for i, (name, d, s) in enumerate(routes)]
    n_events = int(km // 25)
    events = [{"type": "Feature", "geometry": {"type": "Point", "coordinates": [
        lon1 + (lon2 - lon1) * (k + 1) / (n_events + 1), lat1 + (lat2 - lat1) * (k + 1) / (n_events + 1)]},
        "properties": {"id": "EV-%d" % (k + 1), "description": ["Code per lavori", "Traffico intenso", "Incidente"][k % 3]}}
        for k in range(n_events)]
    text = "Percorso di %d chilometri, circa %d minuti. %s" % (
        round(km), round(km / speed * 60),
        "Nessun evento di traffico segnalato." if not events else "%d eventi di traffico segnalati: %s." % (
            len(events), ", ".join(e["properties"]["description"].lower() for e in events)))
    return ok({"events": {"type": "FeatureCollection", "features": events},
               "trajectories": {"type": "FeatureCollection", "features": features},
               "reportText": text, "voiceCode": S["base"] + "_stub/tov/bollettino?parole=%d" % len(text.split())})

# ---------------------------------------------------------------- stand-in pages, images, radio, debug

def stub_get(r):
    p = r.path
    if p == "_stub/otp":
        rows = [{"id": k, "otp": o["otp"], "scopo": o["scopo"], "scadeTraSecondi": int(o["scade"] - time.time())}
                for o in S["otps"] for k in o["chiavi"]]
        if r.q.get("id"):
            rows = [x for x in rows if x["id"] == r.q["id"].lower()]
            if not rows: return Raw(json.dumps({"errore": "nessun OTP per " + r.q["id"]}), "application/json", 404)
            return Raw(json.dumps(rows[-1]), "application/json")
        return Raw(json.dumps(rows), "application/json")
    if p == "_stub/expire":
        drop = [t for t in S["sessions"] if not r.q.get("token") or t == r.q["token"]]
        for t in drop:
            del S["sessions"][t]
        return Raw(json.dumps({"sessioniChiuse": len(drop)}), "application/json")
    if p == "_stub/fail":
        S["fail"] = {"status": int(r.q.get("status") or 500), "count": int(r.q.get("count") or 1)}
        return Raw(json.dumps(S["fail"]), "application/json")
    if p == "_stub/config":  # a test's change of the app configuration (e.g. minAndroid), kept until a reset
        S["data"]["configurazione"].update(r.q)
        return Raw(json.dumps(S["data"]["configurazione"]), "application/json")
    if p == "_stub/anomalia":  # a test's faulty telematics box (the vehicle's plate), kept until a reset
        set_anomalia(r.q.get("targa"))
        return Raw(json.dumps({"anomalia": r.q.get("targa")}), "application/json")
    if p == "_stub/distrazione":  # the programme accounts (enrolments too), which the telematics stand-in reads at each login
        return Raw(json.dumps([c["distrazione"] for c in customers() if c.get("distrazione")]), "application/json")
    if p == "_stub/reset":
        load_data()
        return Raw(json.dumps({"ricaricato": OPT.data}), "application/json")
    if p.startswith("_stub/img/") or p == "_stub/radio/cover.png": return Raw(make_png(p), "image/png")
    if p == "_stub/radio/testo":
        songs = ["Notiziario del traffico", "Musica italiana", "Il meteo sulle strade", "Buon viaggio"]
        return Raw(songs[int(time.time() // 30) % len(songs)], "text/plain; charset=utf-8")
    if p.startswith("_stub/web/"):
        extra = ""
        if p == "_stub/web/pagamento":
            for c in customers():
                for t in c["pagamenti"]:
                    if t["idTitolo"] == r.q.get("idTitolo") and t["stato"] != "Incassato":
                        t.update(stato="Incassato", dataIncasso=now_ms())
                        extra = "<p>Pagamento del titolo %s eseguito.</p>" % t["idTitolo"]
        html = "<html><head><meta charset='utf-8'><title>%s</title></head><body><h1>%s</h1>%s<p>%s</p></body></html>" % (
            p[10:], "Pagina di prova", extra, p[10:])
        return Raw(html, "text/html; charset=utf-8")
    # radio: the configured stream (radio.aciRadio.url) is three minutes of a 400 Hz tone, and the traffic bulletin
    # (tov/destination's voiceCode) a tone as long as its words take to say: 16-bit mono PCM in a WAV file
    if p in ("_stub/radio/stream", "_stub/tov/bollettino"):
        rate = 8000
        secs = 180 if p == "_stub/radio/stream" else max(1, int(r.q.get("parole") or 1) * 2 // 5)
        pcm = b"".join(struct.pack("<h", int(8000 * math.sin(2 * math.pi * i / 20))) for i in range(20)) * (rate * secs // 20)
        head = b"RIFF" + struct.pack("<I", 36 + len(pcm)) + b"WAVEfmt " + struct.pack("<IHHIIHH", 16, 1, 1, rate, rate * 2, 2, 16)
        return Raw(head + b"data" + struct.pack("<I", len(pcm)) + pcm, "audio/wav")
    raise Fail(404, "Risorsa non trovata", http=404)

# live chat: the support's Live Agent pod (apiKeys.android.sfChat.liveAgentEndpoint + "/" + buttonId): each visitor's
# message ({"testo": ...}) gets the operator's answer, which takes up what was written
def stub_chat(r):
    testo = (r.json.get("testo") or "").strip()
    if not testo: raise Fail(400, "Messaggio vuoto")
    return Raw("Buongiorno, sono Giulia del servizio clienti. Ho ricevuto il suo messaggio: \"%s\". Come posso aiutarla?" % testo,
               "text/plain; charset=utf-8")

# ---------------------------------------------------------------- HTTP plumbing

def parse_multipart(ctype, raw):
    head = ("Content-Type: %s\r\nMIME-Version: 1.0\r\n\r\n" % ctype).encode()
    msg = BytesParser(policy=email_policy.HTTP).parsebytes(head + raw)
    if not msg.is_multipart(): return []
    return [{"name": p.get_param("name", header="content-disposition"), "filename": p.get_filename(),
             "type": p.get_content_type(), "data": p.get_payload(decode=True) or b""} for p in msg.iter_parts()]

class Req:
    def __init__(self, method, path, query, headers, raw):
        self.method, self.path, self.headers, self.raw = method, path, headers, raw
        self.q = {k: v[0] for k, v in parse_qs(query, keep_blank_values=True).items()}
        ctype = headers.get("Content-Type") or ""
        self.parts = parse_multipart(ctype, raw) if ctype.startswith("multipart/") else []
        self.json = {}
        if raw and not self.parts:
            try:
                self.json = json.loads(raw.decode("utf-8"))
            except ValueError:
                raise Fail(400, "Corpo JSON non valido")
        token = (headers.get("Authorization") or "").strip()
        self.token = token[7:] if token.lower().startswith("bearer ") else token
        self.cust = None

def dispatch(req):
    if req.path.startswith("_stub/") and req.method == "GET": return stub_get(req)
    if req.path.startswith("sites/default/files/") and req.path.endswith(".pdf") and req.method == "GET":  # the insurer's site documents
        return Raw(make_pdf(req.path.rsplit("/", 1)[1][:-4].replace("_", " "), ["Documento del sito di prova."]), "application/pdf")
    if req.path.startswith("_stub/chat/") and req.method == "POST": return stub_chat(req)  # live chat
    fail = S.get("fail")
    if fail and fail["count"] > 0:
        fail["count"] -= 1
        raise Fail(fail["status"], "Errore del servizio (simulato)", http=fail["status"])
    fn = ROUTES.get((req.method, req.path))
    if fn is None:
        if any(p == req.path for _, p in ROUTES): raise Fail(405, "Metodo non ammesso", http=405)
        raise Fail(404, "Servizio non trovato", http=404)
    if not req.path.split("/")[0].endswith("-free"):
        req.cust = session(req.token)
        if req.cust is None: raise Fail(401, "Sessione non valida o scaduta", http=401)
    return fn(req)

class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "StandIn/1.0"

    def body(self):
        if "chunked" in (self.headers.get("Transfer-Encoding") or "").lower():
            data = b""
            while True:
                size = int(self.rfile.readline().split(b";")[0].strip() or b"0", 16)
                if size == 0:
                    self.rfile.readline()
                    return data
                data += self.rfile.read(size)
                self.rfile.readline()
        return self.rfile.read(int(self.headers.get("Content-Length") or 0))

    def handle_any(self):
        url = urlsplit(self.path)
        path = re.sub(r"/+", "/", url.path).strip("/")
        raw = self.body()
        note = ""
        with LOCK:
            try:
                result = dispatch(Req(self.command, path, url.query, self.headers, raw))
            except Fail as f:
                result = Raw(json.dumps({"esito": esito(f.codice, f.descrizione)}), "application/json", f.http)
                note = " esito %s" % f.codice
            except Exception as e:  # a bug here must not hang the app: answer 500 and log it
                import traceback
                traceback.print_exc()
                result = Raw(json.dumps({"esito": esito(500, "Errore interno: %s" % e)}), "application/json", 500)
        if isinstance(result, dict):
            result = Raw(json.dumps(result, ensure_ascii=False), "application/json; charset=utf-8")
        print("%s %s -> %d%s" % (self.command, self.path, result.status, note), file=sys.stderr, flush=True)
        self.send_response(result.status, "Provisional Policy" if result.status == 710 else None)
        self.send_header("Content-Type", result.ctype)
        self.send_header("Content-Length", str(len(result.data)))
        self.end_headers()
        self.wfile.write(result.data)

    do_GET = do_POST = do_PUT = do_PATCH = do_DELETE = handle_any

    def log_message(self, fmt, *args):
        pass

def main():
    ap = argparse.ArgumentParser(description="Stand-in for the insurer's REST backend.")
    ap.add_argument("--port", type=int, default=8089)
    ap.add_argument("--data", default=os.path.join(HERE, "data.json"))
    ap.add_argument("--session-ttl", type=int, default=1800, help="idle seconds before a session expires")
    ap.add_argument("--otp-ttl", type=int, default=600, help="seconds an OTP stays valid")
    args = ap.parse_args()
    OPT.__dict__.update(vars(args))
    S["base"] = "http://127.0.0.1:%d/" % args.port
    load_data()
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("backend stand-in on %s (%d routes, data %s)" % (S["base"], len(ROUTES), args.data), file=sys.stderr, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass

if __name__ == "__main__":
    main()
