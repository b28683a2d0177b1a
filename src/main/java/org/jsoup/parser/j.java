package org.jsoup.parser;

import java.io.Reader;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.l;
import org.jsoup.nodes.m;

/**
 * Tree builder that parses XML without any of the HTML DOM rules being applied to the document.
 */
public class j extends i_2 {
    @Override
    d_2 b() {
        return d_2.d;
    }

    @Override
    protected void c(Reader input, String baseUri, ParseErrorList errors, d_2 settings) {
        super.c(input, baseUri, errors, settings);
        // The document must be on the stack before any token is handled, so top-level nodes have a
        // parent to append to.
        d.add(c); // place the document onto the stack
        c.G0().l(Document.OutputSettings.Syntax.xml);
    }

    @Override
    protected boolean e(Token token) {
        // start tag, end tag, doctype, comment, character, eof
        switch (token.a) {
            case StartTag:
                j(token.e());
                break;
            case EndTag:
                o(token.d());
                break;
            case Comment:
                l(token.b());
                break;
            case Character:
                k(token.a());
                break;
            case Doctype:
                m(token.c());
                break;
            case EOF:
                // Nothing is done at end of input; elements still open are left as they are,
                // unclosed.
                break;
            default:
                org.jsoup.helper.d_2.fail("Unexpected token type: " + token.a);
        }
        // Always true: no token is reprocessed.
        return true;
    }

    // Inserts an element for the start tag; self-closing tags are not pushed onto the stack.
    Element j(Token.h_2 startTag) {
        f_2 tag = f_2.l(startTag.A(), this.h);
        String baseUri = this.e;
        d_2 settings = this.h;
        org.jsoup.nodes.b_2 attributes = startTag.j;
        settings.a(attributes);
        Element el = new Element(tag, baseUri, attributes);
        n(el);
        // A self-closing tag is not pushed onto the stack, so the content that follows is not
        // nested inside it.
        if (startTag.z()) {
            if (!tag.f()) // unknown tag, remember this is self closing for output
                tag.j();
        } else {
            d.add(el);
        }

        return el;
    }


    // Inserts character data as a CDATA node or a text node.
    void k(Token.c_2 characterToken) {
        final String data = characterToken.q();
        n(characterToken.f() ? new org.jsoup.nodes.d_2(data) : new l(data));
    }

    // Inserts a comment, or an XML declaration when the comment is a bogus one holding a declaration.
    void l(Token.d_2 commentToken) {
        org.jsoup.nodes.e_2 comment = new org.jsoup.nodes.e_2(commentToken.p());
        org.jsoup.nodes.i_2 insert = comment;
        if (commentToken.c) { // xml declarations are emitted as bogus comments
            // so the data is parsed as an element to pull the attributes out
            String data = comment.T();
            // The length check keeps substring(1, length - 1) valid. For example, "?xml
            // version=\"1.0\"?" becomes "<xml version=\"1.0\">" for parsing.
            if (data.length() > 1 && (data.startsWith("!") || data.startsWith("?"))) {
                Element doc = org.jsoup.a.b("<" + data.substring(1, data.length() - 1) + ">", e, e_2.e());
                // If the parse yields no element, the plain comment is inserted instead.
                if (doc.i() > 0) {
                    Element el = doc.Z(0);
                    m declaration = new m(h.b(el.y0()), data.startsWith("!"));
                    declaration.e().d(el.e());
                    insert = declaration;
                }
            }
        }
        n(insert);
    }

    // Inserts a doctype node.
    void m(Token.e_2 doctypeToken) {
        org.jsoup.nodes.g_2 doctypeNode = new org.jsoup.nodes.g_2(h.b(doctypeToken.p()), doctypeToken.r(), doctypeToken.s());
        doctypeNode.setPubSysKey(doctypeToken.q());
        n(doctypeNode);
    }

    /**
     * If the stack contains an element with this tag's name, pop up the stack to remove the first occurrence. If not
     * found, skips.
     *
     * @param endTag tag to close
     */
    private void o(Token.g_2 endTag) {
        String elName = h.b(endTag.b);
        Element firstFound = null;

        // Searching from the top of the stack means the innermost open element with the name is
        // matched. An end tag with no match closes nothing.
        for (int pos = d.size() - 1; pos >= 0; pos--) {
            Element next = d.get(pos);
            if (next.v().equals(elName)) {
                firstFound = next;
                break;
            }
        }
        if (firstFound == null)
            return; // not found, skip

        // Pops every element above the match, and the match itself. For example, with the stack
        // [doc, a, b, c], the tag </a> pops c, b and a.
        for (int pos = d.size() - 1; pos >= 0; pos--) {
            Element next = d.get(pos);
            d.remove(pos);
            if (next == firstFound)
                break;
        }
    }

    // Appends the node to the current element.
    private void n(org.jsoup.nodes.j node) {
        a().T(node);
    }
}
