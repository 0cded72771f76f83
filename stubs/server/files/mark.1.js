document.body.setAttribute("data-marked", "1");
