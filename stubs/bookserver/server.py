"""Stand-in for the app's book server, used by the tests and the start command.

Usage: python3 server.py [--port N]   (default port 8642, binds 127.0.0.1 only)

Serves JSON computed from the request and from books.json beside this file
(loaded once at start). Standard library only.
"""
import argparse
import json
import os
import re
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, "books.json"), encoding="utf-8") as f:
    BOOKS = json.load(f)
BY_BID = {b["bid"]: b for b in BOOKS}
with open(os.path.join(HERE, "cover.png"), "rb") as f:
    COVER = f.read()


class Handler(BaseHTTPRequestHandler):
    def log_message(self, format, *args):
        pass

    def send_bytes(self, status, body, ctype):
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def send_json(self, obj, status=200):
        body = json.dumps(obj, ensure_ascii=False).encode("utf-8")
        self.send_bytes(status, body, "application/json; charset=utf-8")

    def not_found(self, message):
        self.send_json({"error": message}, 404)

    def cover_url(self, bid):
        host = self.headers.get("Host") or "127.0.0.1:%d" % self.server.server_port
        return "http://" + host + "/covers/" + bid + ".png"

    def rank_item(self, b):
        return {"bid": b["bid"], "title": b["title"], "author": b["author"],
                "cover": self.cover_url(b["bid"]), "category": b["category"],
                "site": b["site"], "intro": b["intro"]}

    def book_info(self, b):
        info = self.rank_item(b)
        intro = info.pop("intro")
        info.update(gender=b["gender"], update=b["update"], intro=intro,
                    chapter_num=len(b["chapters"]))
        return info

    def do_GET(self):
        url = urlsplit(self.path)
        path = unquote(url.path).rstrip("/") or "/"
        query = parse_qs(url.query)

        if path == "/books":
            return self.send_json({"data": [self.rank_item(b) for b in BOOKS]})

        if path == "/categories":
            seen, out = set(), []
            for b in BOOKS:
                key = (b["gender"], b["site"], b["category"])
                if key not in seen:
                    seen.add(key)
                    out.append({"gender": key[0], "site": key[1], "category": key[2]})
            return self.send_json({"data": out})

        if path == "/rank":
            category = query.get("category", [""])[0]
            site = query.get("site", [""])[0]
            found = [self.rank_item(b) for b in BOOKS
                     if b["category"] == category and b["site"] == site]
            if not found:
                return self.not_found("no books for category=%r site=%r" % (category, site))
            return self.send_json({"data": found})

        m = re.fullmatch(r"/covers/([^/]+)\.png", path)
        if m:
            if m.group(1) not in BY_BID:
                return self.not_found("unknown book: " + m.group(1))
            return self.send_bytes(200, COVER, "image/png")

        m = re.fullmatch(r"/book/([^/]+)(/chapters(?:/([^/]+))?)?", path)
        if not m:
            return self.not_found("unknown path: " + path)
        bid, chapters_part, index = m.groups()
        book = BY_BID.get(bid)
        if book is None:
            return self.not_found("unknown book: " + bid)
        if not chapters_part:
            return self.send_json({"data": self.book_info(book)})
        if index is None:
            return self.send_json({"data": [
                {"bookId": bid, "index": i, "title": c["title"]}
                for i, c in enumerate(book["chapters"])]})
        if not re.fullmatch(r"[0-9]+", index) or int(index) >= len(book["chapters"]):
            return self.not_found("unknown chapter %s of book %s" % (index, bid))
        i = int(index)
        chapter = book["chapters"][i]
        return self.send_json({"data": {"bookId": bid, "index": i,
                                        "title": chapter["title"],
                                        "content": chapter["content"]}})


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, default=8642)
    args = parser.parse_args()
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("book server on http://127.0.0.1:%d" % args.port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
